/*
 * Binds the dialog_confirm_password layout to a ConstraintLayout root and four TextViews. inflate
 * produces the view tree and passes it to bind. bind resolves tvOk, tvQuest, tvReset and tvSetapp
 * in that order and returns a binding only when every one exists. Otherwise it throws a
 * NullPointerException carrying the resource name of the first one that is absent.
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

public final class DialogConfirmPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvQuest;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSetapp;

  private DialogConfirmPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvOk,
      @NonNull TextView tvQuest, @NonNull TextView tvReset, @NonNull TextView tvSetapp) {
    this.rootView = rootView;
    this.tvOk = tvOk;
    this.tvQuest = tvQuest;
    this.tvReset = tvReset;
    this.tvSetapp = tvSetapp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent's layout parameters apply without attaching the view; the
    // addView below does the attaching, and it fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_confirm_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmPasswordBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // The first absent view ends the block through a break, leaving its id in id. For example, a
    // layout without tvReset makes the message end with that id's resource name, in the form
    // package:id/tvReset.
    missingId: {
      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvQuest;
      TextView tvQuest = rootView.findViewById(id);
      if (tvQuest == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvSetapp;
      TextView tvSetapp = rootView.findViewById(id);
      if (tvSetapp == null) {
        break missingId;
      }

      // The cast is unchecked, so a root that is not a ConstraintLayout raises ClassCastException
      // here.
      return new DialogConfirmPasswordBinding((ConstraintLayout) rootView, tvOk, tvQuest, tvReset,
          tvSetapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
