/*
 * Binds the dialog_show_password layout, which has the same three TextView ids as the
 * set-app-password dialog binding: tvGotItSetApp, tvQuest and tvSetapp. inflate reads the layout
 * and calls bind, which resolves the three ids and builds the binding only when all are present,
 * throwing a NullPointerException naming the first missing id otherwise.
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

public final class DialogShowPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGotItSetApp;

  @NonNull
  public final TextView tvQuest;

  @NonNull
  public final TextView tvSetapp;

  /**
   * Reached only from bind, after all three lookups succeeded.
   */
  private DialogShowPasswordBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogShowPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_show_password, parent, false);
    // addView is done here rather than by the inflater so bind gets the layout root;
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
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

      // Casting assumes the layout's top element is a ConstraintLayout; any other root class
      // throws ClassCastException.
      return new DialogShowPasswordBinding((ConstraintLayout) rootView, tvGotItSetApp, tvQuest,
          tvSetapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
