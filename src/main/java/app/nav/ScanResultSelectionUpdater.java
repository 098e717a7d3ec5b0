/*
 * Runs when one found item is toggled and receives the item and its adapter position. It flips the
 * item's flag, adds or subtracts the item's size from the shared byte total and redraws only that
 * row. It then sets the select-all view from whether every item is now selected and passes the new
 * total to the nav for the clean button.
 */
package app.nav;

import android.view.View;

import app.binding.ScanResultLayout;
import app.model.ScanItem;
import app.ui.found.FoundFileAdapter;

import com.lanlevio.file.manager.tool.main.nav.ScanResultNav;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ScanResultSelectionUpdater extends Lambda implements Function2 {
    public final Ref.LongRef selectedSize;
    public final FoundFileAdapter adapter;
    public final ScanResultLayout layout;
    public final ArrayList<ScanItem> items;
    public final ScanResultNav nav;

    public ScanResultSelectionUpdater(FoundFileAdapter adapter, ScanResultLayout layout, ScanResultNav nav, ArrayList items, Ref.LongRef selectSize) {
        super(2);
        this.selectedSize = selectSize;
        this.adapter = adapter;
        this.layout = layout;
        this.items = items;
        this.nav = nav;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ScanItem item = (ScanItem) o;
        int position = ((Number) o1).intValue();
        Intrinsics.checkNotNullParameter(item, "data");
        boolean wasSelected = item.selected;
        boolean nowSelected = item.selected = !wasSelected;
        Ref.LongRef selectSize = selectedSize;
        long size = selectSize.element;
        long itemSize = item.size;
        // The total is adjusted step by step, so it is only right if it matched the flags
        // beforehand. A total of 500 becomes 700 when a 200-byte item is toggled on, and 500 again
        // when it is toggled off.
        selectSize.element = nowSelected ? size + itemSize : size - itemSize;
        adapter.notifyItemChanged(position);
        ScanResultLayout layout = this.layout;
        View view = layout.selectAll;
        ArrayList<ScanItem> list = this.items;
        // The select-all view is checked only when every item is selected
        int count;
        // With an empty list the count is 0, which equals the size, so select-all ends up
        // selected.
        if (list instanceof Collection && list.isEmpty()) {
            count = 0;
        } else {
            Iterator<ScanItem> iterator = list.iterator();
            count = 0;
            while (iterator.hasNext()) {
                // Throws ArithmeticException only if the count wraps past the int range.
                if (iterator.next().selected && ++count < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        }
        view.setSelected(count == list.size());
        nav.updateCleanButton(layout, selectSize.element);
        return Unit.INSTANCE;
    }
}
