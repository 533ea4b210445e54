/*
 * Binds the item_question layout, whose ConstraintLayout root doubles as the clText field,
 * alongside imvDoneItem, tvText and the plain View viewLine. inflate delegates to bind, which
 * takes the root as clText and then looks up the other three ids. If one is absent, bind throws
 * with the resource name of the first such id.
 */
package ralretia.tech.hidegallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ralretia.tech.hidegallery.R;

public final class ItemQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object that getRoot returns, so changes made through clText apply to the
   * whole item.
   */
  @NonNull
  public final ConstraintLayout clText;

  @NonNull
  public final ImageView imvDoneItem;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View viewLine;

  private ItemQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clText, @NonNull ImageView imvDoneItem, @NonNull TextView tvText,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clText = clText;
    this.imvDoneItem = imvDoneItem;
    this.tvText = tvText;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The block starts by casting the root before any id is stored. A root that is not a
    // ConstraintLayout therefore throws ClassCastException rather than the missing-view exception.
    missingId: {
      // clText is the root view itself.
      ConstraintLayout clText = (ConstraintLayout) rootView;

      id = R.id.imvDoneItem;
      ImageView imvDoneItem = rootView.findViewById(id);
      if (imvDoneItem == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // viewLine only has to exist, so a view of any View class with that id satisfies the lookup.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemQuestionBinding((ConstraintLayout) rootView, clText, imvDoneItem, tvText,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
