/*
 * Handles a click on the scan result screen's select-all view. The click flips the view's selected
 * state, copies it to every item and redraws the whole list. It then replaces the running byte
 * total and passes the total to the nav so the clean button reflects it.
 */
package app.nav;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ScanResultLayout;
import app.model.ScanItem;
import app.ui.found.FoundFileAdapter;

import com.lanlevio.file.manager.tool.main.nav.ScanResultNav;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ScanResultSelectListener implements View.OnClickListener {
    /**
     * This is a raw list. Each element is cast to ScanItem when read, so any other element type
     * throws ClassCastException.
     */
    public final ArrayList items;
    public final FoundFileAdapter adapter;
    public final Ref.LongRef selectedSize;
    public final ScanResultNav nav;
    public final ScanResultLayout layout;

    public ScanResultSelectListener(FoundFileAdapter adapter, ScanResultLayout layout, ScanResultNav nav, ArrayList items, Ref.LongRef selectSize) {
        this.items = items;
        this.adapter = adapter;
        this.selectedSize = selectSize;
        this.nav = nav;
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        RecyclerView.Adapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        Ref.LongRef selectSize = this.selectedSize;
        Intrinsics.checkNotNullParameter(selectSize, "$selectSize");
        ScanResultNav nav = this.nav;
        Intrinsics.checkNotNullParameter(nav, "this$0");
        ScanResultLayout layout = this.layout;
        Intrinsics.checkNotNullParameter(layout, "$this_initLayout");
        // The state is toggled first, so every later read of isSelected sees the new state.
        view.setSelected(!view.isSelected());
        Iterable items = this.items;
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            ((ScanItem) iterator.next()).selected = view.isSelected();
        }
        adapter.notifyDataSetChanged();
        boolean selected = view.isSelected();
        // Total size of all items when everything is selected, otherwise nothing
        long selectedBytes = 0L;
        if (selected) {
            for (ScanItem item : (Iterable<ScanItem>) items) {
                selectedBytes += item.size;
            }
        }
        // The total is overwritten, not adjusted. With items of 100 and 250 bytes, it becomes 350
        // when all are selected and 0 after deselecting.
        selectSize.element = selectedBytes;
        nav.updateCleanButton(layout, selectedBytes);
    }
}
