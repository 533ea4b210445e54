/*
 * Holds typed references to the views of the fragment_email layout, so callers do not repeat
 * findViewById lookups. Either inflate overload builds the view tree and hands its root to bind.
 * bind looks up each of the seven required child views by ID and passes them, with the root cast
 * to ConstraintLayout, to the private constructor. If a view is missing, binding stops with a
 * NullPointerException that names its ID. All fields are final, so a binding never changes once
 * built.
 */
package ralretia.tech.hidegallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ralretia.tech.hidegallery.R;

public final class FragmentEmailBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; typed as ConstraintLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout cvQuestion;

  @NonNull
  public final EditText edtAnswer;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  private FragmentEmailBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView btnNext, @NonNull final TextView btnSkip,
      @NonNull final ConstraintLayout clParent, @NonNull final ConstraintLayout cvQuestion,
      @NonNull final EditText edtAnswer, @NonNull final TextView tvCount,
      @NonNull final TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.clParent = clParent;
    this.cvQuestion = cvQuestion;
    this.edtAnswer = edtAnswer;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailBinding inflate(@NonNull final LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. A given parent only supplies layout
    // params here, and the addView below does the attaching. parent must be non-null when
    // attachToParent is true, or the addView call throws.
    final View root = inflater.inflate(R.layout.fragment_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailBinding bind(@NonNull final View rootView) {
    // id holds the ID of the lookup in progress. When a lookup returns null and control breaks out
    // of the labeled block, the error below names exactly that view. Only the first missing view,
    // in lookup order, is reported.
    int id;
    missingId: {
      id = R.id.btnNext;
      final TextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      final TextView btnSkip = rootView.findViewById(id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.clParent;
      final ConstraintLayout clParent = rootView.findViewById(id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.cvQuestion;
      final ConstraintLayout cvQuestion = rootView.findViewById(id);
      if (cvQuestion == null) {
        break missingId;
      }

      id = R.id.edtAnswer;
      final EditText edtAnswer = rootView.findViewById(id);
      if (edtAnswer == null) {
        break missingId;
      }

      id = R.id.tvCount;
      final TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      final TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentEmailBinding((ConstraintLayout) rootView, btnNext, btnSkip, clParent,
          cvQuestion, edtAnswer, tvCount, tvTitle);
    }
    // getResourceName turns the integer ID into its package:type/name form. For example, a missing
    // tvCount is reported by name rather than by an opaque number.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
