/*
 * Keeps typed references to the four child views of the item_album_grid layout and to its
 * ConstraintLayout root. Both inflate overloads build the layout and pass its root to bind. bind
 * looks up each child by id and constructs the binding only once all four are found. getRoot hands
 * back the root for adding to a list or container.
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

/**
 * Instances come only from bind, so every public field is set once and is non-null for the
 * binding's lifetime.
 */
public final class ItemAlbumGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ConstraintLayout clItemChoose;

  @NonNull
  public final RoundedImageView imvItem;

  @NonNull
  public final TextView tvFolderName;

  private ItemAlbumGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ConstraintLayout clItemChoose,
      @NonNull RoundedImageView imvItem, @NonNull TextView tvFolderName) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.clItemChoose = clItemChoose;
    this.imvItem = imvItem;
    this.tvFolderName = tvFolderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params that suit it, and
    // attaching is left to the check below. If attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_album_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumGridBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break skips the return and reaches the throw with id still set to the failed lookup. So a
    // layout lacking clItemChoose reports that id even though clItem was found.
    missingId: {
      id = R.id.clItem;
      ConstraintLayout clItem = rootView.findViewById(id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.clItemChoose;
      ConstraintLayout clItemChoose = rootView.findViewById(id);
      if (clItemChoose == null) {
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

      return new ItemAlbumGridBinding((ConstraintLayout) rootView, clItem, clItemChoose, imvItem,
          tvFolderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
