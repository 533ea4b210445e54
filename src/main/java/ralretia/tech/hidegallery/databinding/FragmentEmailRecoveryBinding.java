/*
 * Binds the fragment_email_recovery layout to typed fields. The inflate overloads create the view
 * tree, and bind resolves the six required children by ID. The children are a mix of TextView,
 * ImageView, EditText and RelativeLayout. bind stores them with the root, cast to
 * ConstraintLayout, through the private constructor. The first ID that cannot be found aborts
 * binding with a NullPointerException carrying that ID's resource name.
 */
package ralretia.tech.hidegallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ralretia.tech.hidegallery.R;

public final class FragmentEmailRecoveryBinding implements ViewBinding {
  /**
   * The root view is returned by getRoot. It must be a ConstraintLayout, or the cast in bind
   * fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView btnTbBack;

  @NonNull
  public final EditText edtCurrentEmail;

  @NonNull
  public final RelativeLayout tbChangePass;

  @NonNull
  public final TextView tvNewPass;

  @NonNull
  public final TextView tvTbTitle;

  private FragmentEmailRecoveryBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView btnSave, @NonNull final ImageView btnTbBack,
      @NonNull final EditText edtCurrentEmail, @NonNull final RelativeLayout tbChangePass,
      @NonNull final TextView tvNewPass, @NonNull final TextView tvTbTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnTbBack = btnTbBack;
    this.edtCurrentEmail = edtCurrentEmail;
    this.tbChangePass = tbChangePass;
    this.tvNewPass = tvNewPass;
    this.tvTbTitle = tvTbTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailRecoveryBinding inflate(@NonNull final LayoutInflater inflater) {
    // Convenience overload that leaves the new tree detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailRecoveryBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent, when present, is used only to resolve layout params during inflation. Attaching
    // happens separately via addView, which needs a non-null parent whenever attachToParent is
    // true.
    final View root = inflater.inflate(R.layout.fragment_email_recovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailRecoveryBinding bind(@NonNull final View rootView) {
    // Tracks the current lookup's ID so the labeled-block exit can report which view was absent.
    // The lookups run in field order, so the first gap in that order wins.
    int id;
    missingId: {
      id = R.id.btnSave;
      final TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnTbBack;
      final ImageView btnTbBack = rootView.findViewById(id);
      if (btnTbBack == null) {
        break missingId;
      }

      id = R.id.edtCurrentEmail;
      final EditText edtCurrentEmail = rootView.findViewById(id);
      if (edtCurrentEmail == null) {
        break missingId;
      }

      id = R.id.tbChangePass;
      // findViewById infers its return type from the assignment. If the view with this ID is not a
      // RelativeLayout, a ClassCastException is thrown here rather than the missing-view error.
      final RelativeLayout tbChangePass = rootView.findViewById(id);
      if (tbChangePass == null) {
        break missingId;
      }

      id = R.id.tvNewPass;
      final TextView tvNewPass = rootView.findViewById(id);
      if (tvNewPass == null) {
        break missingId;
      }

      id = R.id.tvTbTitle;
      final TextView tvTbTitle = rootView.findViewById(id);
      if (tvTbTitle == null) {
        break missingId;
      }

      // Only reached when all six lookups returned non-null views.
      return new FragmentEmailRecoveryBinding((ConstraintLayout) rootView, btnSave, btnTbBack,
          edtCurrentEmail, tbChangePass, tvNewPass, tvTbTitle);
    }
    // Resolves the failing integer ID to its package:type/name string for the exception message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
