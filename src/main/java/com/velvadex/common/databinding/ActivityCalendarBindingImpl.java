/*
 * Binds a calendar screen's layout to three variables (a CalendarBean.Newslist, a subtitle and a
 * footer) by keeping its views in fields and writing text into them. Each setter stores its value,
 * sets one bit in mDirtyFlags under the instance lock and requests a rebind. executeBindings later
 * takes and clears those bits and refreshes only the TextViews whose inputs are marked, joining
 * Newslist values into display strings first. The constructor calls invalidateAll after assigning
 * every view, so the first pass fills all bound TextViews.
 */
package com.velvadex.common.databinding;

import com.velvadex.common.BR;
import app.ui.home.StringDecoder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCalendarBindingImpl extends ActivityCalendarBinding  {

    /**
     * Null because the layout pulls in no included layouts; it is passed to mapBindings together
     * with sViewsWithIds.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the toolbar and calendar view ids to slots 13 and 14 of the bindings array, the two
        // views handed to the superclass constructor; slots 0 to 12 are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velvadex.common.R.id.toolbar, 13);
        sViewsWithIds.put(com.velvadex.common.R.id.calendar_view, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.TextView mboundView12;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;

    public ActivityCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds an array of 15 slots and passes it on: 0 to 12 hold the root and the bound
        // TextViews, and 13 and 14 come from sViewsWithIds. The count must stay one above the
        // highest slot read, or bindings[14] would be out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.CalendarView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each cast assumes the slot holds that view class, and setTag(null) clears the tag the
        // view carried in the inflated layout once it is stored in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Comes last because it schedules executeBindings, which reads every field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x8 alone refreshes everything: each mask
                // tested in executeBindings (0x9, 0xa, 0xc) contains it. For example, 0x8 & 0xa =
                // 0x8, which is nonzero.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until the next executeBindings clears the
            // flags. The field starts at -1, so this also holds before the constructor's
            // invalidateAll narrows it to 0x8.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Casts the value to the variable's type, so a wrong type throws ClassCastException. An id
        // this layout does not declare leaves the state alone and returns false.
        boolean variableSet = true;
        if (BR.newslist == variableId) {
            setNewslist((com.velvadex.common.bean.CalendarBean.Newslist) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else if (BR.footer == variableId) {
            setFooter((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewslist(@Nullable com.velvadex.common.bean.CalendarBean.Newslist Newslist) {
        // Stores the value first so the rebind it triggers reads it; bit 0x1 selects the Newslist
        // block guarded by mask 0x9.
        this.mNewslist = Newslist;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.newslist);
        super.requestRebind();
    }
    @Override
    public void setFooter(@Nullable String Footer) {
        // Bit 0x4 matches only mask 0xc, so a footer change rewrites mboundView8 and nothing else.
        this.mFooter = Footer;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.footer);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        // Bit 0x2 matches only mask 0xa, so a subtitle change rewrites mboundView6 alone.
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs during this pass then
        // sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvadex.common.bean.CalendarBean.Newslist newslist = mNewslist;
        java.lang.String subtitle = mSubtitle;
        java.lang.String footer = mFooter;
        java.lang.String taishen = null;
        java.lang.String chongshaText = null;
        java.lang.String suishaText = null;
        java.lang.String pengzuText = null;
        java.lang.String xingsuText = null;
        java.lang.String fitnessText = null;
        java.lang.String tabooText = null;
        java.lang.String lunarDateText = null;
        java.lang.String festivalText = null;
        java.lang.String ganzhiText = null;

        // 0x9 is the Newslist bit 0x1 plus the full-refresh bit 0x8. After only setFooter,
        // dirtyFlags is 0x4 and 0x4 & 0x9 = 0, so none of these strings is rebuilt.
        if ((dirtyFlags & 0x9L) != 0) {
                java.lang.String chongsha = null;
                java.lang.String suisha = null;
                java.lang.String pengzu = null;
                java.lang.String xingsu = null;
                java.lang.String shengxiao = null;
                java.lang.String fitness = null;
                java.lang.String solarTerm = null;
                java.lang.String tiangandizhiday = null;
                java.lang.String lubarmonth = null;
                java.lang.String tiangandizhimonth = null;
                java.lang.String taboo = null;
                java.lang.String lunarFestival = null;
                java.lang.String lunarday = null;
                java.lang.String tiangandizhiyear = null;

                // With a null newslist every part stays null, and the string concatenation below
                // turns each null into the text "null".
                if (newslist != null) {
                    // read newslist.taishen
                    taishen = newslist.getTaishen();
                    // read newslist.chongsha
                    chongsha = newslist.getChongsha();
                    // read newslist.suisha
                    suisha = newslist.getSuisha();
                    // read newslist.pengzu
                    pengzu = newslist.getPengzu();
                    // read newslist.xingsu
                    xingsu = newslist.getXingsu();
                    // read newslist.shengxiao
                    shengxiao = newslist.getShengxiao();
                    // read newslist.fitness
                    fitness = newslist.getFitness();
                    // read newslist.jieqi
                    solarTerm = newslist.getJieqi();
                    // read newslist.tiangandizhiday
                    tiangandizhiday = newslist.getTiangandizhiday();
                    // read newslist.lubarmonth
                    lubarmonth = newslist.getLubarmonth();
                    // read newslist.tiangandizhimonth
                    tiangandizhimonth = newslist.getTiangandizhimonth();
                    // read newslist.taboo
                    taboo = newslist.getTaboo();
                    // read newslist.lunar_festival
                    lunarFestival = newslist.getLunar_festival();
                    // read newslist.lunarday
                    lunarday = newslist.getLunarday();
                    // read newslist.tiangandizhiyear
                    tiangandizhiyear = newslist.getTiangandizhiyear();
                }

                // Each of these prefixes one Newslist field with the result of
                // StringDecoder.decode.
                chongshaText = (StringDecoder.decode(new byte[]{}, new byte[]{})) + (chongsha);
                suishaText = (StringDecoder.decode(new byte[]{}, new byte[]{})) + (suisha);
                pengzuText = (StringDecoder.decode(new byte[]{}, new byte[]{})) + (pengzu);
                xingsuText = (StringDecoder.decode(new byte[]{}, new byte[]{})) + (xingsu);
                fitnessText = (StringDecoder.decode(new byte[]{}, new byte[]{})) + (fitness);
                tabooText = (StringDecoder.decode(new byte[]{}, new byte[]{})) + (taboo);
                lunarDateText = (lubarmonth) + " " + (lunarday);
                festivalText = (lunarFestival) + " " + (solarTerm);
                // Joins tiangandizhiyear, tiangandizhimonth, tiangandizhiday and shengxiao in that
                // order, with a StringDecoder.decode result placed between each neighbouring pair.
                ganzhiText = (tiangandizhiyear) + (StringDecoder.decode(new byte[]{}, new byte[]{}))
                        + (tiangandizhimonth) + (StringDecoder.decode(new byte[]{}, new byte[]{}))
                        + (tiangandizhiday) + (StringDecoder.decode(new byte[]{}, new byte[]{}))
                        + (shengxiao);
        }
        // Uses the same mask as above, so the texts are applied only when they were just rebuilt.
        // taishen goes in unchanged, and mboundView6 and mboundView8 are left to their own masks.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, lunarDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, suishaText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, xingsuText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, pengzuText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, festivalText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ganzhiText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, fitnessText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, tabooText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, taishen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, chongshaText);
        }
        // 0xa is the subtitle bit 0x2 plus 0x8; for dirtyFlags 0x2, 0x2 & 0xa = 0x2, so
        // mboundView6 is rewritten.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, subtitle);
        }
        // 0xc is the footer bit 0x4 plus 0x8, so mboundView8 changes on setFooter or
        // invalidateAll.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, footer);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): newslist
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): footer
        flag 3 (0x8L): null
    flag mapping end*/
}
