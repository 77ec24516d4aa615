/*
 * Resolves a layout resource id and an inflated root view into the generated binding object for
 * that layout, as the data binding runtime expects of a mapper. The static layoutIds table turns
 * each of the twelve known layout ids into a case number from 1 to 12. getDataBinder uses that
 * number to pick the binding class after it checks the root view's tag. Layouts not in the table
 * yield null, so the runtime can fall back to other mappers, such as the base adapters mapper that
 * collectDependencies returns.
 */
package com.sydelix.elsario;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import databinding.ActivityHomeBinding;
import databinding.ActivityLangBinding;
import databinding.ActivityLauncherBinding;
import databinding.ActivityPasswordBinding;
import databinding.ActivityPwdGuideBinding;
import databinding.ActivityRouterSetupBinding;
import databinding.ActivityWifiInfoBinding;
import databinding.DialogHttpAuthBinding;
import databinding.DialogPromptBinding;
import databinding.FragmentHelpBinding;
import databinding.FragmentRouterPasswordBinding;
import databinding.ViewTitleBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so case numbers start at 1 and getDataBinder
   * treats any value not above 0 as an unknown layout; the capacity of 12 is only the initial
   * size.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(12);

  static {
    // Each case number here must match its case in the switch of getDataBinder; a new layout needs
    // both a put and a case, or its lookup ends in null.
    layoutIds.put(R.layout.activity_home, 1);
    layoutIds.put(R.layout.activity_lang, 2);
    layoutIds.put(R.layout.activity_launcher, 3);
    layoutIds.put(R.layout.activity_password, 4);
    layoutIds.put(R.layout.activity_pwd_guide, 5);
    layoutIds.put(R.layout.activity_router_setup, 6);
    layoutIds.put(R.layout.activity_wifi_info, 7);
    layoutIds.put(R.layout.dialog_http_auth, 8);
    layoutIds.put(R.layout.dialog_prompt, 9);
    layoutIds.put(R.layout.fragment_help, 10);
    layoutIds.put(R.layout.fragment_router_password, 11);
    layoutIds.put(R.layout.view_title, 12);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the base adapters mapper so the runtime also consults it for layouts this table lacks.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag throws before the switch, while an unknown layout id skips the block and
      // returns null, so a view without a tag fails loudly only for layouts listed in the table.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // For example, R.layout.activity_home maps to 1, and a root tagged
          // "layout/activity_home_0" yields an ActivityHomeBinding; any other tag, such as one
          // from a different layout, throws IllegalArgumentException instead of returning null.
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_lang_0".equals(tag)) {
            return new ActivityLangBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_lang is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_password_0".equals(tag)) {
            return new ActivityPasswordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_password is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_pwd_guide_0".equals(tag)) {
            return new ActivityPwdGuideBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pwd_guide is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_router_setup_0".equals(tag)) {
            return new ActivityRouterSetupBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_router_setup is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_wifi_info_0".equals(tag)) {
            return new ActivityWifiInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wifi_info is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/dialog_http_auth_0".equals(tag)) {
            return new DialogHttpAuthBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_http_auth is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/dialog_prompt_0".equals(tag)) {
            return new DialogPromptBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_prompt is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_help_0".equals(tag)) {
            return new FragmentHelpBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_router_password_0".equals(tag)) {
            return new FragmentRouterPasswordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_router_password is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/view_title_0".equals(tag)) {
            return new ViewTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_title is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinderForViews(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returns null for no views, an unknown layout or a tagged first view; the only other outcome,
    // a known layout with an untagged first view, throws, so this never returns a binding.
    if(views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
      return null;
    }
    throw new RuntimeException("view must have a tag");
  }
}
