/*
 * Binds the random ad item layout, exposing its LinearLayout root, an ad image and an ad name.
 * bind finds the two children by ID and throws naming the first one absent; otherwise it builds
 * the binding. inflate supplies it with freshly inflated views.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class ItemUserRandomAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final TextView adName;

  @NonNull
  public final LinearLayout fragmentSettingAdLl;

  private ItemUserRandomAdBinding(@NonNull LinearLayout rootView, @NonNull ImageView adImage,
      @NonNull TextView adName, @NonNull LinearLayout fragmentSettingAdLl) {
    this.rootView = rootView;
    this.adImage = adImage;
    this.adName = adName;
    this.fragmentSettingAdLl = fragmentSettingAdLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserRandomAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserRandomAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.item_user_random_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserRandomAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_image;
      ImageView adImage = rootView.findViewById(id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.ad_name;
      TextView adName = rootView.findViewById(id);
      if (adName == null) {
        break missingId;
      }

      // No lookup happens here: this field is the root view itself. fragmentSettingAdLl and
      // getRoot() therefore return the same LinearLayout object, and a change made through one
      // shows through the other.
      LinearLayout fragmentSettingAdLl = (LinearLayout) rootView;

      return new ItemUserRandomAdBinding((LinearLayout) rootView, adImage, adName,
          fragmentSettingAdLl);
    }
    // Reached only by a break, with id holding the ad_image or ad_name ID whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
