/*
 * Inflates the skill_tag_activity layout under a ScrollView root and binds six children: two
 * TagFlowLayouts, allSkillTfl and jobSkillTfl, the jobImageDesc and jobSkillTip text views, the
 * mySkillLine view and the mySkillView LinearLayout. Both inflate overloads converge on bind,
 * which resolves each id in declaration order. The holder is built only when all six lookups
 * succeed. Otherwise a NullPointerException carries the resource name of the first id that
 * returned null.
 */
package com.quarevo.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.foin.baselibrary.view.widget.flowlayout.TagFlowLayout;
import com.quarevo.tech.R;

public final class SkillTagActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TagFlowLayout allSkillTfl;

  @NonNull
  public final TextView jobImageDesc;

  @NonNull
  public final TagFlowLayout jobSkillTfl;

  @NonNull
  public final TextView jobSkillTip;

  /**
   * Typed as plain View, so any kind of view carrying this id satisfies the binding.
   */
  @NonNull
  public final View mySkillLine;

  @NonNull
  public final LinearLayout mySkillView;

  private SkillTagActivityBinding(@NonNull ScrollView rootView, @NonNull TagFlowLayout allSkillTfl,
      @NonNull TextView jobImageDesc, @NonNull TagFlowLayout jobSkillTfl,
      @NonNull TextView jobSkillTip, @NonNull View mySkillLine,
      @NonNull LinearLayout mySkillView) {
    this.rootView = rootView;
    this.allSkillTfl = allSkillTfl;
    this.jobImageDesc = jobImageDesc;
    this.jobSkillTfl = jobSkillTfl;
    this.jobSkillTip = jobSkillTip;
    this.mySkillLine = mySkillLine;
    this.mySkillView = mySkillView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillTagActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillTagActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is set to false so bind receives the inflated ScrollView rather than the parent. The
    // manual addView honours attachToParent and needs a non-null parent when it is true.
    View root = inflater.inflate(R.layout.skill_tag_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillTagActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id always holds the id currently being searched. With allSkillTfl and jobImageDesc present
      // but jobSkillTfl absent, the break leaves id at R.id.jobSkillTfl and the message reports
      // that name.
      id = R.id.allSkillTfl;
      TagFlowLayout allSkillTfl = ViewBindings.findChildViewById(rootView, id);
      if (allSkillTfl == null) {
        break missingId;
      }

      id = R.id.jobImageDesc;
      TextView jobImageDesc = ViewBindings.findChildViewById(rootView, id);
      if (jobImageDesc == null) {
        break missingId;
      }

      id = R.id.jobSkillTfl;
      TagFlowLayout jobSkillTfl = ViewBindings.findChildViewById(rootView, id);
      if (jobSkillTfl == null) {
        break missingId;
      }

      id = R.id.jobSkillTip;
      TextView jobSkillTip = ViewBindings.findChildViewById(rootView, id);
      if (jobSkillTip == null) {
        break missingId;
      }

      id = R.id.mySkillLine;
      // Because the target type is View, this lookup fails only when the id is absent, not because
      // of the widget type.
      View mySkillLine = ViewBindings.findChildViewById(rootView, id);
      if (mySkillLine == null) {
        break missingId;
      }

      id = R.id.mySkillView;
      LinearLayout mySkillView = ViewBindings.findChildViewById(rootView, id);
      if (mySkillView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; another root type fails here with a
      // ClassCastException.
      return new SkillTagActivityBinding((ScrollView) rootView, allSkillTfl, jobImageDesc,
          jobSkillTfl, jobSkillTip, mySkillLine, mySkillView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
