/*
 * Shows groups of similar photos in a three-column grid, each group under a full-width dated
 * header, and lets the user open a photo or send the selected photos to a delete dialog. Groups
 * come from the activity-scoped PhotoCleanViewModel's similar-groups data and reach
 * loadPhotoGroups. createPhotoItems turns each group into PhotoItems that share one header, and
 * showPhotoGroups hands the flattened list to the adapter and then wires the click and
 * header-delete listeners. The adapter is built in onViewCreated, which runs before
 * onActivityCreated registers the observer, so loadPhotoGroups always finds an adapter to fill.
 */
package com.brimetix.speed.booster.ui.cleanphoto;

import io.reactivex.Observable;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.di.Injectable;
import com.brimetix.speed.booster.databinding.SimilarPhotoBinding;
import com.brimetix.speed.booster.model.map.MediaInfoModel;
import com.brimetix.speed.booster.ui.clean.CleanActivity;
import com.brimetix.speed.booster.ui.cleanphoto.adapter.GroupHeaderItem;
import com.brimetix.speed.booster.ui.cleanphoto.adapter.PhotoItem;
import com.brimetix.speed.booster.ui.cleanphoto.adapter.SimilarPhotoAdapter;
import com.brimetix.speed.booster.ui.common.BaseFragment;
import com.brimetix.speed.booster.util.TimeUtils;

import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;
import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class SimilarPhotoFragment extends BaseFragment implements Injectable {

    private SimilarPhotoBinding binding;
    private SimilarPhotoAdapter adapter;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private PhotoCleanViewModel viewModel;

    public static SimilarPhotoFragment newInstance() {
        return new SimilarPhotoFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_similar_photo, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts empty; real items arrive only when the observer delivers groups.
        adapter = new SimilarPhotoAdapter(Collections.emptyList());
        binding.recyclerView.setLayoutManager(createLayoutManager());
        binding.recyclerView.setHasFixedSize(true);
        // Offsets apply only to item_photo cells: 8 left, 0 top, 8 right and 8 bottom.
        // withEdge(true) also applies them along the outer edges of the grid.
        binding.recyclerView.addItemDecoration(new FlexibleItemDecoration(getActivity())
                .addItemViewType(R.layout.item_photo, 8, 0, 8, 8)
                .withEdge(true));
        binding.recyclerView.setAdapter(adapter);

        // Headers are shown as soon as data is set and scroll with the list rather than sticking
        // to the top.
        adapter.setStickyHeaderElevation(0)
                .setDisplayHeadersAtStartUp(true)
                .setStickyHeaders(false)
                .setAnimationOnForwardScrolling(true);

        // Actions for the layout. Delete gathers selected photos across every group. The container
        // click starts CleanActivity and closes this screen; the container is the view shown when
        // there are no groups.
        binding.setPresenter(new SimilarPhotoPresenter() {
            @Override
            public void onDeleteSelected() {
                deletePhotos(adapter.getSelectedPhotos());
            }

            @Override
            public void onContainerClicked() {
                CleanActivity.start(getContext());
                finishHostActivity();
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoping to the activity makes any fragment of the same activity that asks with this
        // factory get the same PhotoCleanViewModel.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(PhotoCleanViewModel.class);
        viewModel.getSimilarGroups().observe(this, this::loadPhotoGroups);
    }


    /**
     * Spans are resolved per item. A GroupHeaderItem returns spanCount (3), so it fills a whole
     * row. Other items use their own getSpanSize. The fallback is 1 when the adapter is not yet
     * set or has no item at the position.
     */
    protected GridLayoutManager createLayoutManager() {
        GridLayoutManager layoutManager = new SmoothScrollGridLayoutManager(getActivity(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter != null && adapter.getItem(position) != null ?
                        adapter.getItem(position).getSpanSize(3, position)
                        : 1;
            }
        });
        return layoutManager;
    }

    /**
     * Hides the progress indicator in both branches. A null or empty result shows the empty-state
     * container and clears any old items. Otherwise the pipeline has no scheduler, so it runs
     * synchronously on the calling thread. Each group's items are appended into a single
     * ArrayList, which is passed once to showPhotoGroups.
     */
    @SuppressLint("CheckResult")
    private void loadPhotoGroups(List<List<MediaInfoModel>> photoGroups) {
        binding.indicator.setVisibility(View.GONE);
        if (photoGroups == null || photoGroups.isEmpty()) {
            binding.container.setVisibility(View.VISIBLE);
            adapter.clear();
            return;
        }

        //Produce flexible-sections
        Observable.fromIterable(photoGroups)
                .map(SimilarPhotoFragment::createPhotoItems)
                .collectInto(new ArrayList<>(), ArrayList::addAll)
                .subscribe(this::showPhotoGroups, SimilarPhotoFragment::onError);

    }

    /**
     * The group must be non-empty: element 0 supplies the header id ("group:" plus its id) and the
     * date title, and get(0) throws on an empty list. Every item in the group holds the same
     * header instance. For a group of 3, i = 0, 1, 2 gives selected flags true, true, false.
     */
    private static List createPhotoItems(List<MediaInfoModel> group) throws Exception {
        GroupHeaderItem header = new GroupHeaderItem("group:" + group.get(0).id,
                TimeUtils.formatTime(group.get(0).modifiedData, "MM.dd.yyyy"));
        List<PhotoItem> items = new ArrayList<>();
        for (int i = 0; i < group.size(); i++) {
            // every photo but the last of a group starts out selected
            items.add(new PhotoItem(group.get(i), header, i != group.size() - 1));
        }

        return items;
    }

    /**
     * The data set is replaced before the listeners are set. Both setters walk only the adapter's
     * current items, so new items added afterwards would have no listeners.
     */
    private void showPhotoGroups(ArrayList sectionPhotoGroups) throws Exception {
        binding.container.setVisibility(View.GONE);
        adapter.updateDataSet(new ArrayList<>(sectionPhotoGroups));
        adapter.setItemClickListener(this::openPhotoBrowser);
        adapter.setHeaderDeleteListener(this::deleteGroupPhotos);
    }

    private static void onError(Throwable error) throws Exception {
    }

    /**
     * Passes every photo of the tapped photo's group, selected or not, plus the tapped photo's
     * index in that list, so the browser opens on it.
     */
    private void openPhotoBrowser(PhotoItem photo, View sharedView) {
        List<MediaInfoModel> photos = adapter.getPhotosByGroup(photo.getHeaderId(), false);
        if (photos != null) {
            int selectedPos = photos.indexOf(photo.getPhoto());
            PhotoBrowerActivity.start(getActivity(), sharedView, photos, selectedPos);
        }
    }

    /**
     * Only the selected photos of this header's group are offered for deletion.
     */
    private void deleteGroupPhotos(GroupHeaderItem groupHeader) {
        List<MediaInfoModel> photos = adapter.getPhotosByGroup(groupHeader.getId(), true);
        deletePhotos(photos);
    }

    /**
     * An empty selection gets a short toast instead of the dialog.
     */
    private void deletePhotos(List<MediaInfoModel> photos) {
        if (photos.isEmpty()) {
            Toast.makeText(getContext(), R.string.at_least_one_photo, Toast.LENGTH_SHORT)
                    .show();
            return;
        }

        DeletePhotoDialog.show(getFragmentManager(), photos);
    }

    public interface SimilarPhotoPresenter {
        void onDeleteSelected();
        void onContainerClicked();
    }
}
