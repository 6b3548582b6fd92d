/*
 * Declares the hooks a list item type supplies to a RecyclerView adapter. These cover creating and
 * binding view holders, attach, detach and recycle events, mapping items both ways, and a
 * view-type test.
 */
package payments.spay;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public interface RecyclerAdapterCallbacks {
  ItemAdapter.ItemViewHolder createViewHolder(ViewGroup parent);

  void onBindViewHolder(RecyclerView.ViewHolder holder, List<?> items, int position);

  void onViewAttached(RecyclerView.ViewHolder holder);

  void onViewDetached(RecyclerView.ViewHolder holder);

  void onViewRecycled(RecyclerView.ViewHolder holder);

  Object mapItem(Object item);

  Object unmapItem(Object item);

  boolean isForViewType(int deviceType, List items);
}
