/*
 * Fills six included item_wifi_info rows from an IWifi: each row gets a fixed label on full
 * invalidation and a value whenever the Wi-Fi object is replaced. setWifi sets bit 0x1 and
 * invalidateAll sets 0x2. executeBindings reads and clears them, writes labels only under 0x2 and
 * writes values and row visibility under either bit, then runs each child binding at once.
 * Invalidation, pending checks and the lifecycle owner are forwarded to all six child bindings.
 */
package com.velvadex.common.databinding;

import com.velvadex.common.BR;
import app.ui.home.SdkLogger;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velvadex.common.R;
import com.zennora.wifimanager.IWifi;

public class ActivityWifiInfoBindingImpl extends ActivityWifiInfoBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The bindings array has 10 slots; slot 1, the footer layout, contains six includes of
    // item_wifi_info in slots 2 to 7, while the untagged toolbar and button are mapped to slots 8
    // and 9.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(1,
        new String[] {},
        new int[] {2, 3, 4, 5, 6, 7},
        new int[] {com.velvadex.common.R.layout.item_wifi_info, com.velvadex.common.R.layout.item_wifi_info, com.velvadex.common.R.layout.item_wifi_info, com.velvadex.common.R.layout.item_wifi_info, com.velvadex.common.R.layout.item_wifi_info, com.velvadex.common.R.layout.item_wifi_info});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 8);
    sViewsWithIds.put(R.id.bt_connect, 9);
  }

  // views
  @NonNull
  public final android.widget.LinearLayout linearContainer;

  @NonNull
  public final android.widget.LinearLayout linearFooter;

  @Nullable
  public final ItemWifiInfoBinding itemName;

  @Nullable
  public final ItemWifiInfoBinding itemLevel;

  @Nullable
  public final ItemWifiInfoBinding itemEncryption;

  @Nullable
  public final ItemWifiInfoBinding itemSpeed;

  @Nullable
  public final ItemWifiInfoBinding itemIp;

  @Nullable
  public final ItemWifiInfoBinding itemMac;

  /**
   * Every bit is set until the constructor's invalidateAll replaces the value with 0x2.
   */
  public long dirtyFlags = -1L;

  public ActivityWifiInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public ActivityWifiInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No local fields are registered, because IWifi is not observed here; this is why
    // onFieldChange always returns false.
    super(bindingComponent, root, 0
        ,(Button) bindings[9]
        ,(Toolbar) bindings[8]
        );
    this.linearContainer = (android.widget.LinearLayout) bindings[0];
    this.linearContainer.setTag(null);
    this.linearFooter = (android.widget.LinearLayout) bindings[1];
    this.linearFooter.setTag(null);
    this.itemName = (ItemWifiInfoBinding) bindings[2];
    // setContainedBinding links each row to this binding, so a rebind the row requests goes
    // through this parent.
    setContainedBinding(this.itemName);
    this.itemLevel = (ItemWifiInfoBinding) bindings[3];
    setContainedBinding(this.itemLevel);
    this.itemEncryption = (ItemWifiInfoBinding) bindings[4];
    setContainedBinding(this.itemEncryption);
    this.itemSpeed = (ItemWifiInfoBinding) bindings[5];
    setContainedBinding(this.itemSpeed);
    this.itemIp = (ItemWifiInfoBinding) bindings[6];
    setContainedBinding(this.itemIp);
    this.itemMac = (ItemWifiInfoBinding) bindings[7];
    setContainedBinding(this.itemMac);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 makes the next pass rewrite the labels as well as the values; the rows are
      // invalidated before the parent requests its own rebind.
      dirtyFlags = 0x2L;
    }
    itemName.invalidateAll();
    itemLevel.invalidateAll();
    itemEncryption.invalidateAll();
    itemSpeed.invalidateAll();
    itemIp.invalidateAll();
    itemMac.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // A row with its own pending changes keeps the whole layout pending.
    if (itemName.hasPendingBindings()) {
      return true;
    }
    if (itemLevel.hasPendingBindings()) {
      return true;
    }
    if (itemEncryption.hasPendingBindings()) {
      return true;
    }
    if (itemSpeed.hasPendingBindings()) {
      return true;
    }
    if (itemIp.hasPendingBindings()) {
      return true;
    }
    if (itemMac.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.wifi == variableId) {
      setWifi((IWifi) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setWifi(@Nullable IWifi wifi) {
    // The IWifi object is not observed, so changes inside it reach the views only when setWifi is
    // called again.
    this.wifiInfo = wifi;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.wifi);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    itemName.setLifecycleOwner(lifecycleOwner);
    itemLevel.setLifecycleOwner(lifecycleOwner);
    itemEncryption.setLifecycleOwner(lifecycleOwner);
    itemSpeed.setLifecycleOwner(lifecycleOwner);
    itemIp.setLifecycleOwner(lifecycleOwner);
    itemMac.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int levelInta = 0;
    com.zennora.wifimanager.IWifi wifiInfo = this.wifiInfo;
    String wifiInfoEncryption = null;
    String wifiInfoName = null;
    String wifiInfoIp = null;
    boolean wifiInfoSpeedEmpty = false;
    String wifiInfoLevelinta = null;
    String wifiInfoSpeed = null;
    String wifiInfoMac = null;
    boolean wifiInfoIpEmpty = false;
    int wifiInfoIpEmptyViewGoneViewVisible = 0;
    int wifiInfoSpeedEmptyViewGoneViewVisible = 0;
    String wifiInfoLevelText = null;

    // 0x3 covers both a new Wi-Fi object and a full invalidation.
    if ((dirtyFlags & 0x3L) != 0) {



      // With a null IWifi all strings stay null and the level stays 0, so the IP and speed rows
      // are hidden and the level text starts with "0".
      if (wifiInfo != null) {
        // read wifiInfo.encryption()
        wifiInfoEncryption = wifiInfo.encryption();
        // read wifiInfo.name()
        wifiInfoName = wifiInfo.name();
        // read wifiInfo.ip()
        wifiInfoIp = wifiInfo.ip();
        // read wifiInfo.speed()
        wifiInfoSpeed = wifiInfo.speed();
        // read wifiInfo.mac()
        wifiInfoMac = wifiInfo.mac();
        // read wifiInfo.level()
        levelInta = wifiInfo.level();
      }

      // read TextUtils.isEmpty(wifiInfo.ip())
      wifiInfoIpEmpty = TextUtils.isEmpty(wifiInfoIp);
      // read (wifiInfo.speed()) == (null)
      wifiInfoSpeedEmpty = (wifiInfoSpeed) == (null);
      // read String.valueOf(wifiInfo.level())
      wifiInfoLevelinta = String.valueOf(levelInta);
    if((dirtyFlags & 0x3L) != 0) {
      if(wifiInfoIpEmpty) {
          dirtyFlags |= 0x20L;
      }
      else {
          dirtyFlags |= 0x10L;
      }
    }
    if((dirtyFlags & 0x3L) != 0) {
      if(wifiInfoSpeedEmpty) {
          dirtyFlags |= 0x8L;
      }
      else {
          dirtyFlags |= 0x4L;
      }
    }
        // read TextUtils.isEmpty(wifiInfo.ip()) ? View.GONE : View.VISIBLE
        wifiInfoIpEmptyViewGoneViewVisible = wifiInfoIpEmpty
            ? android.view.View.GONE
            : android.view.View.VISIBLE;
        // read (wifiInfo.speed()) == (null) ? View.GONE : View.VISIBLE
        wifiInfoSpeedEmptyViewGoneViewVisible = wifiInfoSpeedEmpty
            ? android.view.View.GONE
            : android.view.View.VISIBLE;
    // The numeric level is turned into text and followed by the suffix that SdkLogger.decode
    // returns.
    wifiInfoLevelText = (wifiInfoLevelinta) + (SdkLogger.decode(new byte[]{}, new byte[]{}));
    }
    // Labels do not depend on the Wi-Fi object, so they are written only on a full invalidation,
    // not on every setWifi.
    if ((dirtyFlags & 0x2L) != 0) {
      this.itemName.setName(SdkLogger.decode(new byte[]{}, new byte[]{}));
      this.itemLevel.setName(SdkLogger.decode(new byte[]{}, new byte[]{}));
      this.itemEncryption.setName(SdkLogger.decode(new byte[]{}, new byte[]{}));
      this.itemSpeed.setName(SdkLogger.decode(new byte[]{}, new byte[]{}));
      this.itemIp.setName(SdkLogger.decode(new byte[]{}, new byte[]{}));
      this.itemMac.setName(SdkLogger.decode(new byte[]{}, new byte[]{}));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.itemName.setAddress(wifiInfoName);
      this.itemLevel.setAddress(wifiInfoLevelText);
      this.itemEncryption.setAddress(wifiInfoEncryption);
      this.itemSpeed.setAddress(wifiInfoSpeed);
      // Visibility is set on the included row's root, so the whole row, label included, is hidden.
      this.itemSpeed.getRoot().setVisibility(wifiInfoSpeedEmptyViewGoneViewVisible);
      this.itemIp.setAddress(wifiInfoIp);
      this.itemIp.getRoot().setVisibility(wifiInfoIpEmptyViewGoneViewVisible);
      this.itemMac.setAddress(wifiInfoMac);
    }
    // Runs each row's pending bindings in this same pass, so row text matches the parent before
    // the frame is drawn.
    executeBindingsOn(itemName);
    executeBindingsOn(itemLevel);
    executeBindingsOn(itemEncryption);
    executeBindingsOn(itemSpeed);
    executeBindingsOn(itemIp);
    executeBindingsOn(itemMac);
  }
}
