/*
 * Binds the dialog_complete layout to a ConstraintLayout root and four TextViews. inflate creates
 * the views and delegates to bind. bind fetches tvCancel, tvOk, tvQuest and tvSetapp in that
 * order, and only if all four are found does it construct the binding; otherwise it throws with
 * the name of the first missing id.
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

public final class DialogCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvQuest;

  @NonNull
  public final TextView tvSetapp;

  private DialogCompleteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvOk, @NonNull TextView tvQuest, @NonNull TextView tvSetapp) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvQuest = tvQuest;
    this.tvSetapp = tvSetapp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so parent can still provide layout parameters. Attaching
    // happens only through the addView below, which throws if attachToParent is true but parent is
    // null.
    View root = inflater.inflate(R.layout.dialog_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompleteBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and goes straight to the throw. Because id is
    // overwritten before each lookup, it names the view that failed: a layout lacking tvQuest
    // leaves id equal to R.id.tvQuest.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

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

      id = R.id.tvSetapp;
      TextView tvSetapp = rootView.findViewById(id);
      if (tvSetapp == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so any other root type fails here
      // with ClassCastException.
      return new DialogCompleteBinding((ConstraintLayout) rootView, tvCancel, tvOk, tvQuest,
          tvSetapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
