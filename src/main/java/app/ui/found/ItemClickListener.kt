package app.ui.found

import android.view.View
import app.model.ScanItem

/** A row tap: hands the row's item and position to the adapter's itemListener. */
class ItemClickListener(
    private val adapter: FoundFileAdapter,
    private val item: ScanItem,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.itemListener?.invoke(item, position)
    }
}
