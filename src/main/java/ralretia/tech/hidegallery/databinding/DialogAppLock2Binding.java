/*
 * Binds the dialog_app_lock_2 layout to typed fields: a ConstraintLayout root and four TextViews.
 * inflate creates the view tree and hands it to bind. bind looks up the four children by id and
 * builds the binding only if all of them are present; otherwise it throws, naming the first id
 * that was not found.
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

public final class DialogAppLock2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSetapp;

  private DialogAppLock2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvSetapp) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvSetapp = tvSetapp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppLock2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppLock2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here stops LayoutInflater from attaching the view while still applying parent's
    // layout parameters. Attaching is done separately below, so attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_app_lock_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppLock2Binding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this labelled block and skips the return, so the order
    // of lookups decides which id is reported. For example, if tvCancel is present and tvConfirm
    // is absent, id still holds R.id.tvConfirm when control reaches the throw.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvSetapp;
      TextView tvSetapp = rootView.findViewById(id);
      if (tvSetapp == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException even when all four children were found.
      return new DialogAppLock2Binding((ConstraintLayout) rootView, tvCancel, tvConfirm, tvContent,
          tvSetapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
