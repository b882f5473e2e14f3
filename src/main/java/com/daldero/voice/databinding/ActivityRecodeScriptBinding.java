/*
 * Binds the activity_recode_script layout to typed references, so callers reach each child view
 * through a field instead of looking it up by ID. Either inflate overload builds the view tree and
 * hands it to bind. bind resolves every required child once, wraps the two included sub-layouts in
 * their own binding objects, and passes everything to the private constructor, which stores it in
 * final fields. An instance therefore never exists with a view missing: the first lookup miss
 * aborts with an exception naming the absent ID. getRoot returns the same top-level view that bind
 * received.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class ActivityRecodeScriptBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and exposed through getRoot; bind casts the view it
   * receives to RelativeLayout, so the layout's root element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding object for the included layout found at change_voice_ll, built by
   * VoiceChangeCategoryLayoutBinding.bind on that view, so the included layout's children are
   * reached through it rather than through a raw View.
   */
  @NonNull
  public final VoiceChangeCategoryLayoutBinding changeVoiceLl;

  /**
   * Typed LinearLayout: bind assigns findViewById's generic result to this type, so if the layout
   * declares a different widget class at progressBar, binding fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final RelativeLayout recodeContentLayout;

  @NonNull
  public final LinearLayout recodeFinisLayout;

  @NonNull
  public final LinearLayout saveProgressLl;

  @NonNull
  public final TextView scriptContent;

  @NonNull
  public final LinearLayout scriptLeftLlayout;

  @NonNull
  public final TextView scriptNo;

  @NonNull
  public final TextView scriptProgressCount;

  @NonNull
  public final TextView scriptRecodeCount;

  @NonNull
  public final LinearLayout scriptRecodeCountLayout;

  @NonNull
  public final TextView scriptRecodeDelete;

  @NonNull
  public final TextView scriptRecodeSave;

  @NonNull
  public final ImageView scriptRecodeStart;

  @NonNull
  public final LinearLayout scriptRecodeStartLlayout;

  @NonNull
  public final TextView scriptRecodeStatus;

  @NonNull
  public final LinearLayout scriptRightLlayout;

  @NonNull
  public final ImageView scriptTry;

  @NonNull
  public final LinearLayout scriptTryLlayout;

  @NonNull
  public final TextView scriptTryStatus;

  /**
   * Binding object for the included title layout found at top_layout, built by
   * ItemPageTitleLayoutBinding.bind; anything that nested bind throws propagates out of this
   * class's bind.
   */
  @NonNull
  public final ItemPageTitleLayoutBinding topLayout;

  /**
   * Private, so the only way to get an instance is through bind, directly or via inflate, and
   * every argument has already passed a non-null check.
   */
  private ActivityRecodeScriptBinding(@NonNull RelativeLayout rootView,
      @NonNull VoiceChangeCategoryLayoutBinding changeVoiceLl, @NonNull LinearLayout progressBar,
      @NonNull RelativeLayout recodeContentLayout, @NonNull LinearLayout recodeFinisLayout,
      @NonNull LinearLayout saveProgressLl, @NonNull TextView scriptContent,
      @NonNull LinearLayout scriptLeftLlayout, @NonNull TextView scriptNo,
      @NonNull TextView scriptProgressCount, @NonNull TextView scriptRecodeCount,
      @NonNull LinearLayout scriptRecodeCountLayout, @NonNull TextView scriptRecodeDelete,
      @NonNull TextView scriptRecodeSave, @NonNull ImageView scriptRecodeStart,
      @NonNull LinearLayout scriptRecodeStartLlayout, @NonNull TextView scriptRecodeStatus,
      @NonNull LinearLayout scriptRightLlayout, @NonNull ImageView scriptTry,
      @NonNull LinearLayout scriptTryLlayout, @NonNull TextView scriptTryStatus,
      @NonNull ItemPageTitleLayoutBinding topLayout) {
    this.rootView = rootView;
    this.changeVoiceLl = changeVoiceLl;
    this.progressBar = progressBar;
    this.recodeContentLayout = recodeContentLayout;
    this.recodeFinisLayout = recodeFinisLayout;
    this.saveProgressLl = saveProgressLl;
    this.scriptContent = scriptContent;
    this.scriptLeftLlayout = scriptLeftLlayout;
    this.scriptNo = scriptNo;
    this.scriptProgressCount = scriptProgressCount;
    this.scriptRecodeCount = scriptRecodeCount;
    this.scriptRecodeCountLayout = scriptRecodeCountLayout;
    this.scriptRecodeDelete = scriptRecodeDelete;
    this.scriptRecodeSave = scriptRecodeSave;
    this.scriptRecodeStart = scriptRecodeStart;
    this.scriptRecodeStartLlayout = scriptRecodeStartLlayout;
    this.scriptRecodeStatus = scriptRecodeStatus;
    this.scriptRightLlayout = scriptRightLlayout;
    this.scriptTry = scriptTry;
    this.scriptTryLlayout = scriptTryLlayout;
    this.scriptTryStatus = scriptTryStatus;
    this.topLayout = topLayout;
  }

  /**
   * Returns the exact view handed to bind; after inflate this is the freshly inflated root, which
   * the caller then sets as content or attaches.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent the inflater has no container to
   * build layout params from, so the root's layout_ attributes take effect only once it is added
   * to a parent.
   */
  @NonNull
  public static ActivityRecodeScriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root gets layout params suited to it, and
   * attachToRoot is always false so the inflater returns the layout's own root rather than the
   * parent. Attachment, if requested, is done by the explicit addView. When attachToParent is
   * true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ActivityRecodeScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recode_script, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecodeScriptBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; when a lookup fails, the break leaves the labeled
    // block with id still set to the missing one, which the error message then names.
    int id;
    // Each lookup repeats one pattern: set id, search the subtree, break out of this block on
    // null. Reaching the return means all twenty-one children were found.
    missingId: {
      id = R.id.change_voice_ll;
      View changeVoiceLl = rootView.findViewById(id);
      if (changeVoiceLl == null) {
        break missingId;
      }
      // The included view is located as a plain View and then wrapped in its own binding; an
      // exception from the nested bind propagates unchanged, so this method never returns a partly
      // bound object.
      VoiceChangeCategoryLayoutBinding binding_changeVoiceLl = VoiceChangeCategoryLayoutBinding.bind(changeVoiceLl);

      id = R.id.progressBar;
      // findViewById checks rootView and then its descendants depth-first, returning the first
      // match, so a duplicated ID resolves to whichever occurrence comes first in the tree.
      LinearLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recode_content_layout;
      RelativeLayout recodeContentLayout = rootView.findViewById(id);
      if (recodeContentLayout == null) {
        break missingId;
      }

      id = R.id.recode_finis_layout;
      LinearLayout recodeFinisLayout = rootView.findViewById(id);
      if (recodeFinisLayout == null) {
        break missingId;
      }

      id = R.id.save_progress_ll;
      LinearLayout saveProgressLl = rootView.findViewById(id);
      if (saveProgressLl == null) {
        break missingId;
      }

      id = R.id.script_content;
      TextView scriptContent = rootView.findViewById(id);
      if (scriptContent == null) {
        break missingId;
      }

      id = R.id.script_left_llayout;
      LinearLayout scriptLeftLlayout = rootView.findViewById(id);
      if (scriptLeftLlayout == null) {
        break missingId;
      }

      id = R.id.script_no;
      TextView scriptNo = rootView.findViewById(id);
      if (scriptNo == null) {
        break missingId;
      }

      id = R.id.script_progress_count;
      TextView scriptProgressCount = rootView.findViewById(id);
      if (scriptProgressCount == null) {
        break missingId;
      }

      id = R.id.script_recode_count;
      TextView scriptRecodeCount = rootView.findViewById(id);
      if (scriptRecodeCount == null) {
        break missingId;
      }

      id = R.id.script_recode_count_layout;
      LinearLayout scriptRecodeCountLayout = rootView.findViewById(id);
      if (scriptRecodeCountLayout == null) {
        break missingId;
      }

      id = R.id.script_recode_delete;
      TextView scriptRecodeDelete = rootView.findViewById(id);
      if (scriptRecodeDelete == null) {
        break missingId;
      }

      id = R.id.script_recode_save;
      TextView scriptRecodeSave = rootView.findViewById(id);
      if (scriptRecodeSave == null) {
        break missingId;
      }

      id = R.id.script_recode_start;
      ImageView scriptRecodeStart = rootView.findViewById(id);
      if (scriptRecodeStart == null) {
        break missingId;
      }

      id = R.id.script_recode_start_llayout;
      LinearLayout scriptRecodeStartLlayout = rootView.findViewById(id);
      if (scriptRecodeStartLlayout == null) {
        break missingId;
      }

      id = R.id.script_recode_status;
      TextView scriptRecodeStatus = rootView.findViewById(id);
      if (scriptRecodeStatus == null) {
        break missingId;
      }

      id = R.id.script_right_llayout;
      LinearLayout scriptRightLlayout = rootView.findViewById(id);
      if (scriptRightLlayout == null) {
        break missingId;
      }

      id = R.id.script_try;
      ImageView scriptTry = rootView.findViewById(id);
      if (scriptTry == null) {
        break missingId;
      }

      id = R.id.script_try_llayout;
      LinearLayout scriptTryLlayout = rootView.findViewById(id);
      if (scriptTryLlayout == null) {
        break missingId;
      }

      id = R.id.script_try_status;
      TextView scriptTryStatus = rootView.findViewById(id);
      if (scriptTryStatus == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      ItemPageTitleLayoutBinding binding_topLayout = ItemPageTitleLayoutBinding.bind(topLayout);

      // The cast requires the view passed in to be a RelativeLayout; any other root type raises
      // ClassCastException here, after all lookups have already succeeded.
      return new ActivityRecodeScriptBinding((RelativeLayout) rootView, binding_changeVoiceLl,
          progressBar, recodeContentLayout, recodeFinisLayout, saveProgressLl, scriptContent,
          scriptLeftLlayout, scriptNo, scriptProgressCount, scriptRecodeCount,
          scriptRecodeCountLayout, scriptRecodeDelete, scriptRecodeSave, scriptRecodeStart,
          scriptRecodeStartLlayout, scriptRecodeStatus, scriptRightLlayout, scriptTry,
          scriptTryLlayout, scriptTryStatus, binding_topLayout);
    }
    // Reached only through a break: getResourceName turns the numeric ID into its qualified name,
    // so a missing script_try yields a message ending in id/script_try.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as a NullPointerException at bind time, before any field could be
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
