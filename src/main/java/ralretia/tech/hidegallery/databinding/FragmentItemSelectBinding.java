/*
 * Wraps the fragment_item_select layout, whose root is a FrameLayout, and exposes no child views.
 * The binding holds only that root. inflate builds the tree and calls bind, and bind checks the
 * root for null and casts it.
 */
package ralretia.tech.hidegallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ralretia.tech.hidegallery.R;

public final class FragmentItemSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentItemSelectBinding(@NonNull final FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemSelectBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemSelectBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.fragment_item_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemSelectBinding bind(@NonNull final View rootView) {
    // With no child lookups, nothing else would touch rootView before the cast. This check makes a
    // null root fail with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a FrameLayout.
    return new FragmentItemSelectBinding((FrameLayout) rootView);
  }
}
