/*
 * Binds the item_album_list layout: its ConstraintLayout root and the clItem, clItemCheck, imvItem
 * and tvFolderName children. inflate creates the view tree and delegates to bind. bind resolves
 * the children in that order and either returns a fully populated binding or throws. Callers reach
 * the top view through getRoot.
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

public final class ItemAlbumListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ConstraintLayout clItemCheck;

  @NonNull
  public final RoundedImageView imvItem;

  @NonNull
  public final TextView tvFolderName;

  private ItemAlbumListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ConstraintLayout clItemCheck,
      @NonNull RoundedImageView imvItem, @NonNull TextView tvFolderName) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.clItemCheck = clItemCheck;
    this.imvItem = imvItem;
    this.tvFolderName = tvFolderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes cannot be turned into layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_album_list, parent, false);
    // addView runs after inflation rather than letting the inflater attach, so bind always
    // receives the item root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.clItem;
      ConstraintLayout clItem = rootView.findViewById(id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.clItemCheck;
      ConstraintLayout clItemCheck = rootView.findViewById(id);
      if (clItemCheck == null) {
        break missingId;
      }

      id = R.id.imvItem;
      RoundedImageView imvItem = rootView.findViewById(id);
      if (imvItem == null) {
        break missingId;
      }

      id = R.id.tvFolderName;
      TextView tvFolderName = rootView.findViewById(id);
      if (tvFolderName == null) {
        break missingId;
      }

      // Casting rootView means bind accepts only a ConstraintLayout root; any other class raises
      // ClassCastException here, after the four lookups succeed.
      return new ItemAlbumListBinding((ConstraintLayout) rootView, clItem, clItemCheck, imvItem, tvFolderName);
    }
    // getResourceName converts the stored numeric id into its resource name, so the message names
    // the absent view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
