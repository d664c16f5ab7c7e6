/*
 * Connects a MeFragment to its inflated layout. The constructor looks up views by id, stores
 * eleven of them in the fragment's fields, and attaches a click listener to twenty-one views that
 * all forward to the fragment's single onViewClicked method. Each clickable view is also kept in a
 * field of this object so that unbind can later detach its listener. unbind is the only teardown
 * path and accepts exactly one call; afterwards the fragment's view fields are null and this
 * object holds no views and no fragment.
 */
package com.cymetor.lijiacheng.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymetor.lijiacheng.R;

public class MeFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound, set in the constructor and nulled by unbind, which treats null
     * here as the sign that bindings were already cleared.
     */
    private MeFragment target;
    /**
     * Each of these holds one clickable view so unbind can remove its listener; for most of them
     * the fragment has no field of its own, so this is the only reference to the view that the
     * binding keeps.
     */
    private View imgVAvatarView;
    private View imgVGgView;
    private View imgVSzView;
    private View imgVXxView;
    private View llGqjfView;
    private View llMyZcView;
    private View llLjView;
    private View tvWddView;
    private View tvDfkView;
    private View tvDshView;
    private View tvDpjView;
    private View tvShfwView;
    private View tvWdhyView;
    private View tvWdscView;
    private View tvWdzjView;
    private View tvWdpjView;
    private View tvDzglView;
    private View tvLqzxView;
    private View llTgylView;
    private View llUserInfoView;
    private View tvChangeVersionView;

    /**
     * source is the root of the fragment's inflated layout and every lookup below searches under
     * it, so the layout must already exist when this runs, and the fragment's bound fields are
     * only filled once it returns.
     */
    public MeFragment_ViewBinding(final MeFragment target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws if the id is absent under source, and the quoted description
        // names the field and method in that error, so a layout edit that drops this id fails here
        // at bind time rather than later with a null.
        view = Utils.findRequiredView(source, R.id.imgV_avatar, "field 'imgV_avatar' and method 'onViewClicked'");
        // castView checks that the found view is an ImageView, so changing the widget type in the
        // layout also fails here instead of at first use.
        target.imgV_avatar = Utils.castView(view, R.id.imgV_avatar, "field 'imgV_avatar'", ImageView.class);
        imgVAvatarView = view;
        // DebouncingOnClickListener drops clicks that arrive too soon after an accepted one, so a
        // quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All twenty-one listeners call this same method with the tapped view, so that one
                // method receives every click on the screen and only the view argument tells them
                // apart.
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType does the lookup and the type check in one step; these
        // display-only views get no listener, so unbind only has to null the fragment's field for
        // them.
        target.tv_nickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tv_nickName'", TextView.class);
        target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
        target.tv_gxqm = Utils.findRequiredViewAsType(source, R.id.tv_gxqm, "field 'tv_gxqm'", TextView.class);
        target.tv_gqjf = Utils.findRequiredViewAsType(source, R.id.tv_gqjf, "field 'tv_gqjf'", TextView.class);
        target.tv_lj = Utils.findRequiredViewAsType(source, R.id.tv_lj, "field 'tv_lj'", TextView.class);
        target.tv_myZc = Utils.findRequiredViewAsType(source, R.id.tv_myZc, "field 'tv_myZc'", TextView.class);
        // Like the avatar, imgV_gg is both a fragment field and a click source, so it is
        // referenced twice: once from the fragment and once from imgVGgView.
        view = Utils.findRequiredView(source, R.id.imgV_gg, "field 'imgV_gg' and method 'onViewClicked'");
        target.imgV_gg = Utils.castView(view, R.id.imgV_gg, "field 'imgV_gg'", ImageView.class);
        imgVGgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_tgylTip = Utils.findRequiredViewAsType(source, R.id.tv_tgylTip, "field 'tv_tgylTip'", TextView.class);
        // Only the widgets are bound here; this class attaches no adapter or refresh listener to
        // them.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        // From here on each view is clickable but has no fragment field, so the description
        // mentions only the method and the view stays reachable only through imgVSzView and the
        // fields after it.
        view = Utils.findRequiredView(source, R.id.imgV_sz, "method 'onViewClicked'");
        imgVSzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgV_xx, "method 'onViewClicked'");
        imgVXxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_gqjf, "method 'onViewClicked'");
        llGqjfView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_myZc, "method 'onViewClicked'");
        llMyZcView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_lj, "method 'onViewClicked'");
        llLjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wddd, "method 'onViewClicked'");
        tvWddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dfk, "method 'onViewClicked'");
        tvDfkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dsh, "method 'onViewClicked'");
        tvDshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dpj, "method 'onViewClicked'");
        tvDpjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shfw, "method 'onViewClicked'");
        tvShfwView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wdhy, "method 'onViewClicked'");
        tvWdhyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wdsc, "method 'onViewClicked'");
        tvWdscView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wdzj, "method 'onViewClicked'");
        tvWdzjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wdpj, "method 'onViewClicked'");
        tvWdpjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dzgl, "method 'onViewClicked'");
        tvDzglView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_lqzx, "method 'onViewClicked'");
        tvLqzxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_tgyl, "method 'onViewClicked'");
        llTgylView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_userInfo, "method 'onViewClicked'");
        llUserInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Last binding; a click on tv_changeVersion goes to onViewClicked like every other
        // listener here.
        view = Utils.findRequiredView(source, R.id.tv_changeVersion, "method 'onViewClicked'");
        tvChangeVersionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Undoes everything the constructor set up, so that once the fragment's view is gone it no
     * longer keeps those views alive through its fields or through this object.
     */
    @Override
    public void unbind() {
        MeFragment target = this.target;
        if (target == null) {
            // A second unbind lands here because the first call already nulled target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else so that any further call is rejected by the check above.
        this.target = null;

        // The fragment's fields are nulled so fragment code that runs after unbind sees null
        // rather than a view from the old layout.
        target.imgV_avatar = null;
        target.tv_nickName = null;
        target.tv_level = null;
        target.tv_gxqm = null;
        target.tv_gqjf = null;
        target.tv_lj = null;
        target.tv_myZc = null;
        target.imgV_gg = null;
        target.tv_tgylTip = null;
        target.recyclerView = null;
        target.smartRefreshLayout = null;

        // Removing each listener drops the anonymous listener, which captures target, so the view
        // no longer points back at the fragment; nulling the field afterwards means this object
        // holds no views either.
        imgVAvatarView.setOnClickListener(null);
        imgVAvatarView = null;
        imgVGgView.setOnClickListener(null);
        imgVGgView = null;
        imgVSzView.setOnClickListener(null);
        imgVSzView = null;
        imgVXxView.setOnClickListener(null);
        imgVXxView = null;
        llGqjfView.setOnClickListener(null);
        llGqjfView = null;
        llMyZcView.setOnClickListener(null);
        llMyZcView = null;
        llLjView.setOnClickListener(null);
        llLjView = null;
        tvWddView.setOnClickListener(null);
        tvWddView = null;
        tvDfkView.setOnClickListener(null);
        tvDfkView = null;
        tvDshView.setOnClickListener(null);
        tvDshView = null;
        tvDpjView.setOnClickListener(null);
        tvDpjView = null;
        tvShfwView.setOnClickListener(null);
        tvShfwView = null;
        tvWdhyView.setOnClickListener(null);
        tvWdhyView = null;
        tvWdscView.setOnClickListener(null);
        tvWdscView = null;
        tvWdzjView.setOnClickListener(null);
        tvWdzjView = null;
        tvWdpjView.setOnClickListener(null);
        tvWdpjView = null;
        tvDzglView.setOnClickListener(null);
        tvDzglView = null;
        tvLqzxView.setOnClickListener(null);
        tvLqzxView = null;
        llTgylView.setOnClickListener(null);
        llTgylView = null;
        llUserInfoView.setOnClickListener(null);
        llUserInfoView = null;
        tvChangeVersionView.setOnClickListener(null);
        tvChangeVersionView = null;
    }
}
