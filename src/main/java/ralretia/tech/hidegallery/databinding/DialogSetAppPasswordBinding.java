/*
 * Wraps the dialog_set_app_password layout: inflate creates the tree from that layout and then
 * calls bind, which finds three TextViews by id, casts the root to ConstraintLayout and stores all
 * four in final fields through the private constructor. If any of the three is absent, bind throws
 * a NullPointerException carrying the missing view's resource name instead of returning a partial
 * binding.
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

public final class DialogSetAppPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGotItSetApp;

  @NonNull
  public final TextView tvQuest;

  @NonNull
  public final TextView tvSetapp;

  private DialogSetAppPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGotItSetApp, @NonNull TextView tvQuest, @NonNull TextView tvSetapp) {
    this.rootView = rootView;
    this.tvGotItSetApp = tvGotItSetApp;
    this.tvQuest = tvQuest;
    this.tvSetapp = tvSetapp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetAppPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetAppPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call; attaching is done by addView below so that bind
    // receives the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.dialog_set_app_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetAppPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookups run in the order tvGotItSetApp, tvQuest, tvSetapp, and only the first missing one is
    // reported.
    missingId: {
      id = R.id.tvGotItSetApp;
      TextView tvGotItSetApp = rootView.findViewById(id);
      if (tvGotItSetApp == null) {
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

      return new DialogSetAppPasswordBinding((ConstraintLayout) rootView, tvGotItSetApp, tvQuest,
          tvSetapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
