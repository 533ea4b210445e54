/*
 * Wraps the item_album_dialog layout, a ConstraintLayout holding a RoundedImageView from the
 * makeramen library and a TextView. The inflate overloads inflate the layout and pass its root to
 * bind, which finds both IDs and creates the object only when both exist.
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

import com.makeramen.roundedimageview.RoundedImageView;

import ralretia.tech.hidegallery.R;

public final class ItemAlbumDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgAlbum;

  @NonNull
  public final TextView tvAlbumName;

  /**
   * Private; bind calls it after both lookups succeed.
   */
  private ItemAlbumDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgAlbum, @NonNull TextView tvAlbumName) {
    this.rootView = rootView;
    this.imgAlbum = imgAlbum;
    this.tvAlbumName = tvAlbumName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_album_dialog, parent, false);
    // addView is called on parent, so attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A missing view breaks out of this block with id set to the ID that failed.
    missingId: {
      id = R.id.imgAlbum;
      // The assignment casts to RoundedImageView, so a plain ImageView with this ID throws
      // ClassCastException.
      RoundedImageView imgAlbum = rootView.findViewById(id);
      if (imgAlbum == null) {
        break missingId;
      }

      id = R.id.tvAlbumName;
      TextView tvAlbumName = rootView.findViewById(id);
      if (tvAlbumName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ItemAlbumDialogBinding((ConstraintLayout) rootView, imgAlbum, tvAlbumName);
    }
    // Gives a name such as ralretia.tech.hidegallery:id/imgAlbum for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
