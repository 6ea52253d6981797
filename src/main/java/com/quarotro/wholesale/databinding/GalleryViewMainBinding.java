/*
 * Binds the gallery_view_main layout: a RelativeLayout root holding a plain View, two TextViews,
 * an ImageView and a GalleryViewPager. inflate builds the layout and hands its root to bind. bind
 * resolves each child by id in declaration order and either returns a fully populated instance or
 * throws, naming the first id it could not find. After construction the instance only holds final
 * references and does no work of its own.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.gallery.view.GalleryViewPager;

public final class GalleryViewMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View galleryViewMainMaskView;

  @NonNull
  public final TextView galleryViewMainPhotoSave;

  @NonNull
  public final TextView galleryViewMainPhotoSizeTv;

  @NonNull
  public final ImageView galleryViewMainScaleImageView;

  @NonNull
  public final GalleryViewPager galleryViewMainViewpager;

  private GalleryViewMainBinding(@NonNull RelativeLayout rootView,
      @NonNull View galleryViewMainMaskView, @NonNull TextView galleryViewMainPhotoSave,
      @NonNull TextView galleryViewMainPhotoSizeTv,
      @NonNull ImageView galleryViewMainScaleImageView,
      @NonNull GalleryViewPager galleryViewMainViewpager) {
    this.rootView = rootView;
    this.galleryViewMainMaskView = galleryViewMainMaskView;
    this.galleryViewMainPhotoSave = galleryViewMainPhotoSave;
    this.galleryViewMainPhotoSizeTv = galleryViewMainPhotoSizeTv;
    this.galleryViewMainScaleImageView = galleryViewMainScaleImageView;
    this.galleryViewMainViewpager = galleryViewMainViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryViewMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryViewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params that match the
    // parent. Adding it afterwards, only when asked, keeps both inflate overloads on one path.
    View root = inflater.inflate(R.layout.gallery_view_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryViewMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The ids are referenced exactly as spelled, including the capital letters in mask_View and
      // scale_imageView, so renaming them in the layout must be mirrored here.
      id = R.id.gallery_view_main_mask_View;
      View galleryViewMainMaskView = rootView.findViewById(id);
      if (galleryViewMainMaskView == null) {
        break missingId;
      }

      id = R.id.gallery_view_main_photo_save;
      TextView galleryViewMainPhotoSave = rootView.findViewById(id);
      if (galleryViewMainPhotoSave == null) {
        break missingId;
      }

      id = R.id.gallery_view_main_photo_size_tv;
      TextView galleryViewMainPhotoSizeTv = rootView.findViewById(id);
      if (galleryViewMainPhotoSizeTv == null) {
        break missingId;
      }

      id = R.id.gallery_view_main_scale_imageView;
      ImageView galleryViewMainScaleImageView = rootView.findViewById(id);
      if (galleryViewMainScaleImageView == null) {
        break missingId;
      }

      id = R.id.gallery_view_main_viewpager;
      // The result is assigned to GalleryViewPager through findViewById's generic return type. If
      // another view class uses this id, the lookup fails with ClassCastException here rather than
      // taking the null break.
      GalleryViewPager galleryViewMainViewpager = rootView.findViewById(id);
      if (galleryViewMainViewpager == null) {
        break missingId;
      }

      return new GalleryViewMainBinding((RelativeLayout) rootView, galleryViewMainMaskView,
          galleryViewMainPhotoSave, galleryViewMainPhotoSizeTv, galleryViewMainScaleImageView,
          galleryViewMainViewpager);
    }
    // Reached only through a break, with id set to the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
