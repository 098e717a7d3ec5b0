/*
 * Shows the outcome of a scan for one file category: it inflates nav_scan_result, picks the icon
 * and title from the "C_T" argument, and lists the files held by FileListStore with their total
 * size. When the list is empty only the empty view is shown; otherwise the list view, a
 * FoundFileAdapter and two selection listeners that share one selected-size counter. The back
 * button and the system back press both go to scan-result handlers, the back callback being tied
 * to this nav's lifecycle. updateCleanButton sets the clean button's enabled state and label from
 * a byte count.
 */
package com.lanlevio.file.manager.tool.main.nav;

import android.os.BaseBundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.file.manager.tool.R;
import com.google.android.material.button.MaterialButton;

import app.ui.found.FoundFileAdapter;
import app.binding.ScanResultLayout;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Ref;
import app.model.ScanItem;
import app.nav.BaseNav;
import app.nav.ScanResultBackCallback;
import app.nav.NavClickListener;
import app.nav.ScanResultBackClickListener;
import app.nav.ScanResultSelectListener;
import app.nav.ScanResultSelectionUpdater;
import app.scan.FileListStore;

import java.util.ArrayList;
import java.util.Iterator;

public final class ScanResultNav extends BaseNav {
    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.nav_scan_result, container, false);
        // id holds the id of the latest lookup, so the exception below names the first view
        // that came back null.
        int id;
        id = R.id.btClean;
        MaterialButton btClean = (MaterialButton) ViewBindings.findChildViewById(view, id);
        if (btClean != null) {
            id = R.id.icPop;
            AppCompatImageView icPop = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (icPop != null) {
                id = R.id.icSelect;
                AppCompatImageView icSelect = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (icSelect != null) {
                    id = R.id.icTop;
                    AppCompatImageView icTop = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                    if (icTop != null) {
                        id = R.id.icType;
                        AppCompatImageView icType = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                        if (icType != null) {
                            id = R.id.llEmpty;
                            LinearLayoutCompat llEmpty = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                            if (llEmpty != null) {
                                id = R.id.llList;
                                LinearLayoutCompat llList = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                                if (llList != null) {
                                    id = R.id.rvList;
                                    RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                    if (rvList != null) {
                                        id = R.id.spaceBar;
                                        Space spaceBar = (Space) ViewBindings.findChildViewById(view, id);
                                        if (spaceBar != null) {
                                            id = R.id.spaceMenu;
                                            Space spaceMenu = (Space) ViewBindings.findChildViewById(view, id);
                                            if (spaceMenu != null) {
                                                id = R.id.tvFoundSize;
                                                AppCompatTextView tvFoundSize = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                if (tvFoundSize != null) {
                                                    id = R.id.tvTitle;
                                                    AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                    if (tvTitle != null) {
                                                        // Reached only when every lookup succeeds; the root
                                                        // cast fails with ClassCastException if the layout
                                                        // root is not a ConstraintLayout.
                                                        return new ScanResultLayout((ConstraintLayout) view, btClean, icPop, icSelect, icType, llEmpty, llList, rvList, spaceBar, tvFoundSize, tvTitle);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Names the first view that was not found, by the full resource name of the failing id.
        String msg = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(msg);
    }

    @Override
    public final void onBindingReady(ViewBinding binding) {
        ScanResultLayout vb = (ScanResultLayout) binding;
        ScanResultBackClickListener backClickListener = new ScanResultBackClickListener(this);
        vb.backButton.setOnClickListener(backClickListener);
        OnBackPressedDispatcher dispatcher = getCompactActivity().getOnBackPressedDispatcher();
        // The callback is bound to this nav as lifecycle owner and starts enabled, so it takes the
        // system back press while the nav is started and is removed when the nav is destroyed;
        // ScanResultBackCallback gets vb and runs as the callback's body.
        OnBackPressedDispatcherKt.addCallback(
                dispatcher,
                this,
                true,
                new ScanResultBackCallback(vb)
        );

        {
            NavClickListener cleanClickListener = new NavClickListener(0, this);
            vb.btClean.setOnClickListener(cleanClickListener);
        }
    }

    @Override
    public final void setupView(ViewBinding binding) {
        ScanResultLayout vb = (ScanResultLayout) binding;
        Space spaceBar = vb.spaceBar;
        applyStatusBarHeight(spaceBar);
        String type = null;

        // Without arguments or a "C_T" string, type stays null and the rest of the method does
        // nothing. No title or list is set, and neither llEmpty nor llList is made visible.
        BaseBundle arguments = this.getArguments();
        if (arguments != null) {
            type = arguments.getString("C_T");
        }

        if (type != null) {
            String title = "";
            // A string switch: the hash picks the case and the equals check confirms it, since
            // different strings can share a hash. For example "T_F" hashes to 84*31*31 + 95*31 +
            // 70 = 83739, so it lands in the first case and passes equals; any other code leaves
            // title empty and icType unchanged.
            switch (type.hashCode()) {

                case 83739:
                    if (type.equals("T_F")) {
                        vb.icType.setImageResource(R.mipmap.ic_large_file);
                        String name = getString(R.string.files);
                        String cleanText = getString(R.string.clean);
                        title = name + " " + cleanText;
                    }
                    break;

                case 83746:
                    if (type.equals("T_M")) {
                        vb.icType.setImageResource(R.mipmap.ic_large_music);
                        String name = getString(R.string.musics);
                        String cleanText = getString(R.string.clean);
                        title = name + " " + cleanText;
                    }
                    break;

                case 83748:
                    if (type.equals("T_O")) {
                        vb.icType.setImageResource(R.mipmap.ic_large_other);
                        String name = getString(R.string.other);
                        String cleanText = getString(R.string.clean);
                        title = name + " " + cleanText;
                    }
                    break;

                case 83749:
                    if (type.equals("T_P")) {
                        vb.icType.setImageResource(R.mipmap.ic_large_photo);
                        String name = getString(R.string.photos);
                        String cleanText = getString(R.string.clean);
                        title = name + " " + cleanText;
                    }
                    break;

                case 83755:
                    if (type.equals("T_V")) {
                        vb.icType.setImageResource(R.mipmap.ic_large_video);
                        String name = getString(R.string.videos);
                        String cleanText = getString(R.string.clean);
                        title = name + " " + cleanText;
                    }
                    break;

                default:
                    break;
            }

            // An unknown type still reaches this call, clearing the title to the empty string.
            vb.tvTitle.setText(title);

            // getValue is null until the store's LiveData has been given a value, and null is
            // handled like an empty list; the value is read once here, not observed.
            Object value = FileListStore.getFileList().getValue();
            ArrayList currentFileList = (ArrayList) value;

            // リストが空の場合は空の状態(empty list)のUIを表示
            boolean isEmpty = true;
            if (currentFileList != null && !currentFileList.isEmpty()) {
                isEmpty = false;
            }
            if (isEmpty) {
                {
                    vb.llEmpty.setVisibility(View.VISIBLE);
                }
            } else
            {
                // One selectedSize instance is shared by both listeners below, so a change made
                // through one is seen by the other.
                Ref.LongRef selectedSize = new Ref.LongRef();
                // ファイルの合計サイズを計算した後、フォーマットして表示
                {
                    vb.llList.setVisibility(View.VISIBLE);
                }

                androidx.appcompat.app.AppCompatActivity activity = getCompactActivity();
                Iterator iterator = currentFileList.iterator();
                // Example: items of 1,500 and 2,500 bytes give a total of 4,000, which
                // formatFileSize turns into a short size string for the activity's locale.
                long total = 0L;
                while (iterator.hasNext()) {
                    ScanItem item = (ScanItem) iterator.next();
                    total += item.size;
                }

                String formattedSize = Formatter.formatFileSize(activity, total);
                vb.tvFoundSize.setText(formattedSize);

                {
                    // The adapter wraps the same list the total was summed from, and both
                    // listeners below get that list too.
                    FoundFileAdapter adapter = new FoundFileAdapter(currentFileList);
                    RecyclerView rvList = vb.rvList;
                    rvList.setAdapter(adapter);
                    rvList.setLayoutManager(new LinearLayoutManager(getCompactActivity()));
                    // selectedSize is a fresh LongRef, so it starts at 0 and no bytes count as
                    // selected until one of these listeners changes it.
                    ScanResultSelectionUpdater selectionUpdater =
                            new ScanResultSelectionUpdater(adapter, vb, this, currentFileList, selectedSize);
                    // itemListener is the adapter's per-item hook; the select-all icon gets a
                    // separate listener built from the same adapter, views, list and counter.
                    adapter.itemListener = selectionUpdater;
                    ScanResultSelectListener selectAllListener = new ScanResultSelectListener(adapter, vb, this, currentFileList, selectedSize);
                    AppCompatImageView selectAll = vb.selectAll;
                    selectAll.setOnClickListener(selectAllListener);
                }
            }
        }
    }

    /**
     * Enables the button only for a positive byteSize, so 0 disables it; the label is always the
     * clean string, a space and the formatted size, so 2,048 bytes enables the button and appends
     * a size of about two kilobytes.
     */
    public final void updateCleanButton(ScanResultLayout vb, long byteSize) {
        MaterialButton btnClean = vb.btClean;
        boolean enabled = byteSize > 0L;
        btnClean.setEnabled(enabled);
        String cleanText = getString(R.string.clean);
        String unitText = Formatter.formatFileSize(getCompactActivity(), byteSize);
        String finalText = cleanText + " " + unitText;
        btnClean.setText(finalText);
    }
}
