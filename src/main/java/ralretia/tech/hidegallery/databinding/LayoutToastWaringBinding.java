/*
 * Binds the root of layout_toast_waring to typed references for its imgDone icon and its tvContent
 * text view. Both inflate overloads produce the tree and delegate to bind, which resolves each
 * child once before building the object. A caller would normally set tvContent's text on the
 * result and then show the root view. Any missing required child makes bind throw, so a returned
 * binding always has both references set.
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

public final class LayoutToastWaringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root itself, cast in bind, not a separate child, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout group;

  @NonNull
  public final ImageView imgDone;

  @NonNull
  public final TextView tvContent;

  private LayoutToastWaringBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout group, @NonNull ImageView imgDone, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.group = group;
    this.imgDone = imgDone;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastWaringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastWaringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the view manually keeps the return value
    // the inflated root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_toast_waring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastWaringBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    ConstraintLayout group = (ConstraintLayout) rootView;

    int id;
    // The checks run imgDone first, then tvContent, and the first null breaks out with id naming
    // that view.
    missingId: {
      id = R.id.imgDone;
      ImageView imgDone = rootView.findViewById(id);
      if (imgDone == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // This constructor call is reached only when both lookups found their views, so none of the
      // fields can be null.
      return new LayoutToastWaringBinding((ConstraintLayout) rootView, group, imgDone, tvContent);
    }
    // This line is reached only through a break, so id always holds the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
