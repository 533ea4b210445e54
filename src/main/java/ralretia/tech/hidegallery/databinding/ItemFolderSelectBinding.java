/*
 * Wraps the item_folder_select layout, whose RelativeLayout root holds a single TextView,
 * tvTitleFolder. inflate builds the layout, and bind checks that this one child exists before
 * creating the binding; otherwise it throws with the id's resource name.
 */
package ralretia.tech.hidegallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ralretia.tech.hidegallery.R;

public final class ItemFolderSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTitleFolder;

  private ItemFolderSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvTitleFolder) {
    this.rootView = rootView;
    this.tvTitleFolder = tvTitleFolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFolderSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFolderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is left to the next check. This
    // way the returned root is always the item, never the parent.
    View root = inflater.inflate(R.layout.item_folder_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFolderSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvTitleFolder;
      TextView tvTitleFolder = rootView.findViewById(id);
      if (tvTitleFolder == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view of another class fails with
      // ClassCastException.
      return new ItemFolderSelectBinding((RelativeLayout) rootView, tvTitleFolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
