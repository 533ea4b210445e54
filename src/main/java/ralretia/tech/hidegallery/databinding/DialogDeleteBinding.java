/*
 * Binds the dialog_delete layout to a ConstraintLayout root and four TextViews: tvNo, tvQuest,
 * tvSetapp and tvYes. inflate creates the views and calls bind. bind looks up the four children in
 * that order and throws a NullPointerException naming the first absent id. A binding is built only
 * when all four are found.
 */
package ralretia.tech.hidegallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ralretia.tech.hidegallery.R;

public final class DialogDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvQuest;

  @NonNull
  public final TextView tvSetapp;

  @NonNull
  public final TextView tvYes;

  private DialogDeleteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvNo,
      @NonNull TextView tvQuest, @NonNull TextView tvSetapp, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.tvNo = tvNo;
    this.tvQuest = tvQuest;
    this.tvSetapp = tvSetapp;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps parent's layout parameters; attaching happens only through the
    // addView below, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of the labelled block, so the return is skipped and id still holds
    // the id that failed. For example, a layout lacking tvYes but holding the other three reports
    // tvYes.
    missingId: {
      id = R.id.tvNo;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvQuest;
      TextView tvQuest = rootView.findViewById(id);
      if (tvQuest == null) {
        break missingId;
      }

      id = R.id.tvSetapp;
      TextView tvSetapp = rootView.findViewById(id);
      if (tvSetapp == null) {
        break missingId;
      }

      id = R.id.tvYes;
      TextView tvYes = rootView.findViewById(id);
      if (tvYes == null) {
        break missingId;
      }

      // The unchecked cast means a root that is not a ConstraintLayout throws ClassCastException
      // at this point.
      return new DialogDeleteBinding((ConstraintLayout) rootView, tvNo, tvQuest, tvSetapp, tvYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
