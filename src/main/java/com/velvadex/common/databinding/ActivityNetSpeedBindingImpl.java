/*
 * Binds the network speed screen's variables to its views. Each of the nine setters stores a
 * value, sets one bit in mDirtyFlags and schedules a rebind. executeBindings later takes and
 * clears those bits, recomputes only the derived values whose inputs changed, and pushes them to
 * the views. The static tables tell mapBindings where each view and each of the eight included
 * detail rows sits in a 29-slot array, which the constructor then casts into fields. Invalidation,
 * pending checks, lifecycle owner and execution are passed on to the eight child bindings so they
 * stay in step with this parent.
 */
package com.velvadex.common.databinding;

import com.velvadex.common.BR;
import app.ui.home.StringDecoder;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.velvadex.common.R;
import com.velvadex.common.bean.Network;

/**
 * Bit 0x200 means a full refresh, and every mask tested in executeBindings includes it, so one
 * invalidateAll recomputes every view.
 */
public class ActivityNetSpeedBindingImpl extends ActivityNetSpeedBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(29);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 10, the detail LinearLayout, hosts eight includes at slots 11 to 18, each inflated
        // from item_network_detail, so bindings[11] to bindings[18] come back as child bindings
        // rather than views.
        sIncludes.setIncludes(10, 
            new    String[0],
           new int[] {11, 12, 13, 14, 15, 16, 17, 18},
           new    int[]    {
                        R.layout.item_network_detail,                         R.layout.item_network_detail,                             R.layout.item_network_detail,                             R.layout.item_network_detail,                             R.layout.item_network_detail,                             R.layout.item_network_detail,                             R.layout.item_network_detail,                             R.layout.item_network_detail});
        // Maps each view id that has no binding expression to its slot, so mapBindings can find
        // these views and the constructor can pass them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.iv_download, 20);
        sViewsWithIds.put(R.id.tv_download, 21);
        sViewsWithIds.put(R.id.iv_upload, 22);
        sViewsWithIds.put(R.id.tv_upload, 23);
        sViewsWithIds.put(R.id.iv_ping, 24);
        sViewsWithIds.put(R.id.iv_dither, 25);
        sViewsWithIds.put(R.id.iv_lost, 26);
        sViewsWithIds.put(R.id.lv_speed_testing, 27);
        sViewsWithIds.put(R.id.tv_testing, 28);
    }
    
    /**
     * The eight detail row bindings. executeBindings fills them in order with country, province,
     * city, district, ISP, location, country code and IP taken from networkInfo.
     */
    @Nullable
    public final ItemNetworkDetailBinding mItemDetail1;
    @Nullable
    public final ItemNetworkDetailBinding mItemDetail2;
    @Nullable
    public final ItemNetworkDetailBinding mItemDetail3;
    @Nullable
    public final ItemNetworkDetailBinding mItemDetail4;
    @Nullable
    public final ItemNetworkDetailBinding mItemDetail5;
    @Nullable
    public final ItemNetworkDetailBinding mItemDetail6;
    @Nullable
    public final ItemNetworkDetailBinding mItemDetail7;
    @Nullable
    public final ItemNetworkDetailBinding mItemDetail8;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Builds the 29-entry bindings array from the inflated root using the include and id tables,
     * then hands it to the array constructor.
     */
    public ActivityNetSpeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public ActivityNetSpeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding watches; with none registered,
        // onFieldChange has nothing to react to. The casts follow the slot numbers fixed by the
        // static tables, so reordering either side breaks the cast types.
        super(bindingComponent, root, 0
            , (Button) bindings[8]
            , (LinearLayout) bindings[10]
            , (Group) bindings[9]
            , (ImageView) bindings[25]
            , (ImageView) bindings[20]
            , (ImageView) bindings[26]
            , (ImageView) bindings[24]
            , (ImageView) bindings[7]
            , (ImageView) bindings[22]
            , (LottieAnimationView) bindings[27]
            , (Toolbar) bindings[19]
            , (TextView) bindings[4]
            , (TextView) bindings[21]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[28]
            , (TextView) bindings[6]
            , (TextView) bindings[23]
            , (TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to locate these views, so the tags no
        // longer sit on the views once they are mapped.
        this.btnStartTest.setTag(null);
        this.detailLayout.setTag(null);
        this.groupSpeedTesting.setTag(null);
        this.ivStrengthLevel.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setContainedBinding links each child to this parent, so the parent drives the child's
        // rebinding through executeBindingsOn at the end of executeBindings.
        this.mItemDetail1 = (ItemNetworkDetailBinding) bindings[11];
        setContainedBinding(this.mItemDetail1);
        this.mItemDetail2 = (ItemNetworkDetailBinding) bindings[12];
        setContainedBinding(this.mItemDetail2);
        this.mItemDetail3 = (ItemNetworkDetailBinding) bindings[13];
        setContainedBinding(this.mItemDetail3);
        this.mItemDetail4 = (ItemNetworkDetailBinding) bindings[14];
        setContainedBinding(this.mItemDetail4);
        this.mItemDetail5 = (ItemNetworkDetailBinding) bindings[15];
        setContainedBinding(this.mItemDetail5);
        this.mItemDetail6 = (ItemNetworkDetailBinding) bindings[16];
        setContainedBinding(this.mItemDetail6);
        this.mItemDetail7 = (ItemNetworkDetailBinding) bindings[17];
        setContainedBinding(this.mItemDetail7);
        this.mItemDetail8 = (ItemNetworkDetailBinding) bindings[18];
        setContainedBinding(this.mItemDetail8);
        this.tvDither.setTag(null);
        this.tvUploadSpeed.setTag(null);
        this.tvLoss.setTag(null);
        this.tvPing.setTag(null);
        this.tvSpeedStatus.setTag(null);
        this.tvTestResult.setTag(null);
        // setRootTag runs before invalidateAll, and mDirtyFlags keeps its all-ones start value
        // only until invalidateAll replaces it with 0x200. The first executeBindings pass
        // therefore writes every view and every child title.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x200 alone already selects every block in
                // executeBindings, so any single-variable bits set earlier need not be kept.
                mDirtyFlags = 0x200L;
        }
        // Children are invalidated too, so their own views are rewritten when the parent's full
        // pass calls executeBindingsOn on them.
        mItemDetail1.invalidateAll();
        mItemDetail2.invalidateAll();
        mItemDetail3.invalidateAll();
        mItemDetail4.invalidateAll();
        mItemDetail5.invalidateAll();
        mItemDetail6.invalidateAll();
        mItemDetail7.invalidateAll();
        mItemDetail8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are read under the same lock the setters use. Children are then checked in
        // order, and the first one with pending work ends the search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mItemDetail1.hasPendingBindings()) {
            return true;
        }
        if (mItemDetail2.hasPendingBindings()) {
            return true;
        }
        if (mItemDetail3.hasPendingBindings()) {
            return true;
        }
        if (mItemDetail4.hasPendingBindings()) {
            return true;
        }
        if (mItemDetail5.hasPendingBindings()) {
            return true;
        }
        if (mItemDetail6.hasPendingBindings()) {
            return true;
        }
        if (mItemDetail7.hasPendingBindings()) {
            return true;
        }
        if (mItemDetail8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only when variableId matches one of the nine variables. A value of the
        // wrong type throws ClassCastException, and a null Boolean for testing, showDetail or
        // downloading throws NullPointerException when unboxed into the primitive setter
        // parameter.
        boolean variableSet = true;
        if (BR.testing == variableId) {
            setTesting((Boolean) variable);
        }
        else if (BR.uploadLabel == variableId) {
            setUploadLabel((String) variable);
        }
        else if (BR.uploadSpeed == variableId) {
            setUploadSpeed((String) variable);
        }
        else if (BR.downloadSpeed == variableId) {
            setDownloadSpeed((String) variable);
        }
        else if (BR.pingText == variableId) {
            setPingText((String) variable);
        }
        else if (BR.networkInfo == variableId) {
            setNetworkInfo((Network.Info) variable);
        }
        else if (BR.statusText == variableId) {
            setStatusText((String) variable);
        }
        else if (BR.showDetail == variableId) {
            setShowDetail((Boolean) variable);
        }
        else if (BR.downloading == variableId) {
            setDownloading((Boolean) variable);
        }
        else {
            // An unknown id changes nothing and reports false, so a caller can tell the variable
            // does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTesting(boolean Testing) {
        this.testing = Testing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.testing);
        super.requestRebind();
    }
    @Override
    public void setUploadLabel(@Nullable String UploadLabel) {
        this.uploadLabel = UploadLabel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.uploadLabel);
        super.requestRebind();
    }
    @Override
    public void setUploadSpeed(@Nullable String UploadSpeed) {
        this.uploadSpeed = UploadSpeed;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.uploadSpeed);
        super.requestRebind();
    }
    @Override
    public void setDownloadSpeed(@Nullable String DownloadSpeed) {
        this.downloadSpeed = DownloadSpeed;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.downloadSpeed);
        super.requestRebind();
    }
    @Override
    public void setPingText(@Nullable String PingText) {
        this.pingText = PingText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.pingText);
        super.requestRebind();
    }
    @Override
    public void setNetworkInfo(@Nullable Network.Info NetworkInfo) {
        this.networkInfo = NetworkInfo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.networkInfo);
        super.requestRebind();
    }
    @Override
    public void setStatusText(@Nullable String StatusText) {
        this.statusText = StatusText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.statusText);
        super.requestRebind();
    }
    @Override
    public void setShowDetail(boolean ShowDetail) {
        this.showDetail = ShowDetail;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.showDetail);
        super.requestRebind();
    }
    @Override
    public void setDownloading(boolean Downloading) {
        this.downloading = Downloading;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.downloading);
        super.requestRebind();
    }

    /**
     * Passes the owner on to all eight children so they follow the same lifecycle as the parent
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mItemDetail1.setLifecycleOwner(lifecycleOwner);
        mItemDetail2.setLifecycleOwner(lifecycleOwner);
        mItemDetail3.setLifecycleOwner(lifecycleOwner);
        mItemDetail4.setLifecycleOwner(lifecycleOwner);
        mItemDetail5.setLifecycleOwner(lifecycleOwner);
        mItemDetail6.setLifecycleOwner(lifecycleOwner);
        mItemDetail7.setLifecycleOwner(lifecycleOwner);
        mItemDetail8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the constructor registered zero observable fields, so no field
        // change ever triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the pending bits in one locked step, so a setter that runs during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Working from local copies lets the fallback blocks below replace null values without
        // touching the stored fields.
        boolean testing = this.testing;
        String uploadLabel = this.uploadLabel;
        String uploadSpeed = this.uploadSpeed;
        String downloadSpeed = this.downloadSpeed;
        String pingText = this.pingText;
        Network.Info networkInfo = this.networkInfo;
        String statusText = this.statusText;
        boolean showDetail = this.showDetail;
        boolean downloading = this.downloading;
        int testingViewVisibleGone = 0;
        int testingViewGoneVisible = 0;
        boolean uploadLabelIsNull = false;
        boolean uploadSpeedIsNull = false;
        boolean downloadSpeedIsNull = false;
        boolean pingTextIsNull = false;
        boolean statusTextIsNull = false;
        String networkInfoIp = null;
        String networkInfoDistrict = null;
        String networkInfoCountry = null;
        String networkInfoCity = null;
        String networkInfoCountryCode = null;
        String networkInfoIsp = null;
        String networkInfoProvince = null;
        String networkInfoLocation = null;
        String showDetailText = null;
        Drawable downloadingDrawable = null;
        String uploadLabelText = null;
        String pingTextValue = null;
        String downloadSpeedText = null;
        String speedStatusText = null;

        // Visibility depends only on testing. For example, with testing true, groupSpeedTesting
        // becomes VISIBLE and detailLayout becomes GONE; with false, the two are swapped.
        if ((dirtyFlags & 0x201L) != 0) {
                if((dirtyFlags & 0x201L) != 0) {
                    if(testing) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                testingViewVisibleGone = testing?(View.VISIBLE):(View.GONE);
                testingViewGoneVisible = testing?(View.GONE):(View.VISIBLE);
        }
        // Only records whether uploadLabel is null here; the fallback text and wrapping are
        // applied further down under the same mask.
        if ((dirtyFlags & 0x202L) != 0) {
                uploadLabelIsNull = uploadLabel == null;
                if((dirtyFlags & 0x202L) != 0) {
                    if(uploadLabelIsNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }
        if ((dirtyFlags & 0x204L) != 0) {
                uploadSpeedIsNull = uploadSpeed == null;
                if((dirtyFlags & 0x204L) != 0) {
                    if(uploadSpeedIsNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
        }
        if ((dirtyFlags & 0x208L) != 0) {
                downloadSpeedIsNull = downloadSpeed == null;
                if((dirtyFlags & 0x208L) != 0) {
                    if(downloadSpeedIsNull) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
        }
        if ((dirtyFlags & 0x210L) != 0) {
                pingTextIsNull = pingText == null;
                if((dirtyFlags & 0x210L) != 0) {
                    if(pingTextIsNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
        }
        // With a null networkInfo, every row value stays null, and lat and lon stay null too.
        // String concatenation then turns each null into the text null on both sides of the
        // separator, so the location row shows text even when the other rows are empty.
        if ((dirtyFlags & 0x220L) != 0) {
                String networkInfoLat = null;
                String networkInfoLon = null;
                if(networkInfo != null) {
                        networkInfoIp = networkInfo.getIp();
                        networkInfoDistrict = networkInfo.getDistrict();
                        networkInfoLon = networkInfo.getLon();
                        networkInfoCountry = networkInfo.getCountry();
                        networkInfoCity = networkInfo.getCity();
                        networkInfoCountryCode = networkInfo.getCountryCode();
                        networkInfoIsp = networkInfo.getIsp();
                        networkInfoLat = networkInfo.getLat();
                        networkInfoProvince = networkInfo.getProvince();
                }
                // latitude and longitude joined by a separator
                networkInfoLocation = networkInfoLat + StringDecoder.decode(new byte[]{88}, new byte[]{}) + networkInfoLon;
        }
        // As with the other text variables, the null check for statusText is done here and the
        // fallback is applied at the end of the computation.
        if ((dirtyFlags & 0x240L) != 0) {
                statusTextIsNull = statusText == null;
                if((dirtyFlags & 0x240L) != 0) {
                    if(statusTextIsNull) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
        }
        // The button text is chosen by showDetail, with one decoded constant for each branch.
        if ((dirtyFlags & 0x280L) != 0) {
                if((dirtyFlags & 0x280L) != 0) {
                    if(showDetail) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if(showDetail) {
                        showDetailText = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                else {
                        showDetailText = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
        }
        // Mask 0x344 covers downloading, statusText, uploadSpeed and full refresh, because
        // tvSpeedStatus depends on all three variables. For example, a change to statusText alone
        // (0x40) still enters this block.
        if ((dirtyFlags & 0x344L) != 0) {
                if((dirtyFlags & 0x344L) != 0) {
                    if(downloading) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // The drawable depends only on downloading, so it is reloaded only under 0x300. A
                // change to statusText or uploadSpeed alone recomputes the status text but does
                // not reload the icon.
                if((dirtyFlags & 0x300L) != 0) {
                    if(downloading) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0x300L) != 0) {
                    if(downloading) {
                            // Resolves the icon through the image view's own context.
                            // ic_speed_down is used while downloading and ic_speed_up otherwise.
                            downloadingDrawable = AppCompatResources.getDrawable(ivStrengthLevel.getContext(), R.drawable.ic_speed_down);
                    }
                    else {
                            downloadingDrawable = AppCompatResources.getDrawable(ivStrengthLevel.getContext(), R.drawable.ic_speed_up);
                    }
                }
        }
        // A null uploadLabel is first replaced with a decoded fallback and then placed between two
        // decoded affixes. For example, a label value L becomes prefix + L + suffix.
        if ((dirtyFlags & 0x202L) != 0) {
                if(uploadLabelIsNull) {
                        uploadLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                uploadLabelText = StringDecoder.decode(new byte[]{}, new byte[]{}) + uploadLabel + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if ((dirtyFlags & 0x210L) != 0) {
                // Ping text gets the same treatment: a fallback replaces null, and then the value
                // is wrapped between a decoded prefix and suffix.
                String pingValue = pingTextIsNull ? StringDecoder.decode(new byte[]{}, new byte[]{}) : pingText;
                pingTextValue = StringDecoder.decode(new byte[]{}, new byte[]{}) + pingValue + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if ((dirtyFlags & 0x208L) != 0) {
                // The download speed gets only a decoded prefix, with a fallback when the value is
                // null.
                String downloadSpeedValue = downloadSpeedIsNull ? StringDecoder.decode(new byte[]{}, new byte[]{}) : downloadSpeed;
                downloadSpeedText = StringDecoder.decode(new byte[]{}, new byte[]{}) + downloadSpeedValue;
        }
        // Runs before the null fallbacks for uploadSpeed and statusText below, so tvSpeedStatus
        // receives the raw values: uploadSpeed while downloading, and statusText otherwise, null
        // included.
        if ((dirtyFlags & 0x344L) != 0) {
                if(downloading) {
                        speedStatusText = uploadSpeed;
                }
                else {
                        speedStatusText = statusText;
                }
        }
        // A null uploadSpeed is swapped for a decoded fallback for tvUploadSpeed only. When its
        // bit is clear, the local is nulled, but it is not written to the view in that case.
        if ((dirtyFlags & 0x204L) != 0) {
                if(uploadSpeedIsNull) {
                        uploadSpeed = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
        }
        else {
                uploadSpeed = null;
        }
        // Same rule for statusText: the fallback goes only to tvTestResult, and the local is
        // nulled when its bit is clear.
        if ((dirtyFlags & 0x240L) != 0) {
                if(statusTextIsNull) {
                        statusText = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
        }
        else {
                statusText = null;
        }
        // batch finished
        if ((dirtyFlags & 0x280L) != 0) {
            // From here on, each view is written only when its own mask matches, so the views
            // whose inputs did not change are left untouched.
            TextViewBindingAdapter.setText(this.btnStartTest, showDetailText);
        }
        // The two containers are set as a pair so that the detail rows and the testing group are
        // never shown at the same time.
        if ((dirtyFlags & 0x201L) != 0) {
            this.detailLayout.setVisibility(testingViewGoneVisible);
            this.groupSpeedTesting.setVisibility(testingViewVisibleGone);
        }
        // Sets the icon chosen above, ic_speed_down while downloading and ic_speed_up otherwise.
        if ((dirtyFlags & 0x300L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivStrengthLevel, downloadingDrawable);
        }
        // Row titles are constants and are written only on a full refresh, never in response to a
        // single setter.
        if ((dirtyFlags & 0x200L) != 0) {
            this.mItemDetail1.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.mItemDetail2.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.mItemDetail3.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.mItemDetail4.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.mItemDetail5.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.mItemDetail6.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.mItemDetail7.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.mItemDetail8.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // All eight row values are pushed together whenever networkInfo changes, including to
        // null, which clears every row except location.
        if ((dirtyFlags & 0x220L) != 0) {
            this.mItemDetail1.setValue(networkInfoCountry);
            this.mItemDetail2.setValue(networkInfoProvince);
            this.mItemDetail3.setValue(networkInfoCity);
            this.mItemDetail4.setValue(networkInfoDistrict);
            this.mItemDetail5.setValue(networkInfoIsp);
            this.mItemDetail6.setValue(networkInfoLocation);
            this.mItemDetail7.setValue(networkInfoCountryCode);
            this.mItemDetail8.setValue(networkInfoIp);
        }
        // tvDither shows the wrapped upload label built above.
        if ((dirtyFlags & 0x202L) != 0) {
            TextViewBindingAdapter.setText(this.tvDither, uploadLabelText);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            // tvUploadSpeed gets the speed, with its fallback applied when the value is null.
            TextViewBindingAdapter.setText(this.tvUploadSpeed, uploadSpeed);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            // tvLoss shows the prefixed download speed.
            TextViewBindingAdapter.setText(this.tvLoss, downloadSpeedText);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // tvPing shows the wrapped ping text.
            TextViewBindingAdapter.setText(this.tvPing, pingTextValue);
        }
        if ((dirtyFlags & 0x344L) != 0) {
            // Written whenever downloading, uploadSpeed or statusText changes, from whichever of
            // the two the downloading flag selected.
            TextViewBindingAdapter.setText(this.tvSpeedStatus, speedStatusText);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // tvTestResult gets statusText, with its fallback applied when the value is null.
            TextViewBindingAdapter.setText(this.tvTestResult, statusText);
        }
        // Children run last, so the titles and values set above are applied within this same pass;
        // each child does work only if it has pending changes of its own.
        executeBindingsOn(mItemDetail1);
        executeBindingsOn(mItemDetail2);
        executeBindingsOn(mItemDetail3);
        executeBindingsOn(mItemDetail4);
        executeBindingsOn(mItemDetail5);
        executeBindingsOn(mItemDetail6);
        executeBindingsOn(mItemDetail7);
        executeBindingsOn(mItemDetail8);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): testing
        flag 1 (0x2L): uploadLabel
        flag 2 (0x4L): uploadSpeed
        flag 3 (0x8L): downloadSpeed
        flag 4 (0x10L): pingText
        flag 5 (0x20L): networkInfo
        flag 6 (0x40L): statusText
        flag 7 (0x80L): showDetail
        flag 8 (0x100L): downloading
        flag 9 (0x200L): all bindings invalidated
    flag mapping end*/
}
