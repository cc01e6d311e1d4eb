/*
 * Maps Android layout resource ids and root-view tags to the binding classes of the 29 layouts
 * listed here, and turns BR ids into their names. A layout id from R.layout is first turned into a
 * dense local id through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks that the root view's
 * tag equals that layout's tag string and constructs the matching BindingImpl class. getLayoutId
 * goes the other way, turning a tag string back into an R.layout id through LayoutIdLookup, and
 * convertBrIdToString reads BrIdLookup. The three tables are filled in static initializers and
 * only read afterwards, so instances hold no state, and collectDependencies lists four mappers
 * from other packages.
 */
package com.ixrotra.camera30;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrotra.camera30.databinding.ActivityAlbumCollectionBindingImpl;
import com.ixrotra.camera30.databinding.ActivityAlbumLikeBindingImpl;
import com.ixrotra.camera30.databinding.ActivityCameraBindingImpl;
import com.ixrotra.camera30.databinding.ActivityImageAddTextBindingImpl;
import com.ixrotra.camera30.databinding.ActivityImageBeautyBindingImpl;
import com.ixrotra.camera30.databinding.ActivityImageHueBindingImpl;
import com.ixrotra.camera30.databinding.ActivityImgShowBindingImpl;
import com.ixrotra.camera30.databinding.ActivityLauncherBindingImpl;
import com.ixrotra.camera30.databinding.ActivityMagnifierBindingImpl;
import com.ixrotra.camera30.databinding.ActivityMainBindingImpl;
import com.ixrotra.camera30.databinding.ActivityMirrorBindingImpl;
import com.ixrotra.camera30.databinding.ActivityNewXcBindingImpl;
import com.ixrotra.camera30.databinding.ActivityPictureFilterBindingImpl;
import com.ixrotra.camera30.databinding.ActivityPrivateAlbumBindingImpl;
import com.ixrotra.camera30.databinding.ActivityRecycleAlbumBindingImpl;
import com.ixrotra.camera30.databinding.ActivityRevolveBindingImpl;
import com.ixrotra.camera30.databinding.ActivityStickerBindingImpl;
import com.ixrotra.camera30.databinding.ActivityVideoShowBindingImpl;
import com.ixrotra.camera30.databinding.FraMain01BindingImpl;
import com.ixrotra.camera30.databinding.FraMain02BindingImpl;
import com.ixrotra.camera30.databinding.FraMain03BindingImpl;
import com.ixrotra.camera30.databinding.FraMainMyBindingImpl;
import com.ixrotra.camera30.databinding.ItemRenameBindingImpl;
import com.ixrotra.camera30.databinding.LayoutImageEditFilterLayoutBindingImpl;
import com.ixrotra.camera30.databinding.LayoutTitleBarBindingImpl;
import com.ixrotra.camera30.databinding.LoginDialogBindingImpl;
import com.ixrotra.camera30.databinding.MoreDialogBindingImpl;
import com.ixrotra.camera30.databinding.RecItemAlbumBindingImpl;
import com.ixrotra.camera30.databinding.WjpwdDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ning.zuo.shikuan.R;

/**
 * Extends DataBinderMapper, whose methods the data binding library calls with R.layout ids, view
 * tags and BR ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 29 with no gaps. They must stay positive and distinct, because a
   * missing key in INTERNAL_LAYOUT_ID_LOOKUP reads back as 0, and getDataBinder treats any value
   * not above 0 as a layout this class does not handle.
   */
  private static final int LAYOUT_ACTIVITYALBUMCOLLECTION = 1;

  private static final int LAYOUT_ACTIVITYALBUMLIKE = 2;

  private static final int LAYOUT_ACTIVITYCAMERA = 3;

  private static final int LAYOUT_ACTIVITYIMAGEADDTEXT = 4;

  private static final int LAYOUT_ACTIVITYIMAGEBEAUTY = 5;

  private static final int LAYOUT_ACTIVITYIMAGEHUE = 6;

  private static final int LAYOUT_ACTIVITYIMGSHOW = 7;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 8;

  private static final int LAYOUT_ACTIVITYMAGNIFIER = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYMIRROR = 11;

  private static final int LAYOUT_ACTIVITYNEWXC = 12;

  private static final int LAYOUT_ACTIVITYPICTUREFILTER = 13;

  private static final int LAYOUT_ACTIVITYPRIVATEALBUM = 14;

  private static final int LAYOUT_ACTIVITYRECYCLEALBUM = 15;

  private static final int LAYOUT_ACTIVITYREVOLVE = 16;

  private static final int LAYOUT_ACTIVITYSTICKER = 17;

  private static final int LAYOUT_ACTIVITYVIDEOSHOW = 18;

  private static final int LAYOUT_FRAMAIN01 = 19;

  private static final int LAYOUT_FRAMAIN02 = 20;

  private static final int LAYOUT_FRAMAIN03 = 21;

  private static final int LAYOUT_FRAMAINMY = 22;

  private static final int LAYOUT_ITEMRENAME = 23;

  private static final int LAYOUT_LAYOUTIMAGEEDITFILTERLAYOUT = 24;

  private static final int LAYOUT_LAYOUTTITLEBAR = 25;

  private static final int LAYOUT_LOGINDIALOG = 26;

  private static final int LAYOUT_MOREDIALOG = 27;

  private static final int LAYOUT_RECITEMALBUM = 28;

  /**
   * This is the highest local id. It equals the 29 used to size INTERNAL_LAYOUT_ID_LOOKUP and
   * LayoutIdLookup.layoutIds, and those sizes only set the initial capacity, not which keys fit.
   */
  private static final int LAYOUT_WJPWDDIALOG = 29;

  /**
   * Keys are R.layout resource ids and values are the local ids above. SparseIntArray stores int
   * keys without boxing and returns 0 for any key that was never put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Each R.layout id is paired with its local id. A layout left out of this block makes
    // getDataBinder return null for it, even if its case below exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_album_collection, LAYOUT_ACTIVITYALBUMCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_album_like, LAYOUT_ACTIVITYALBUMLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_add_text, LAYOUT_ACTIVITYIMAGEADDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_beauty, LAYOUT_ACTIVITYIMAGEBEAUTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_hue, LAYOUT_ACTIVITYIMAGEHUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_img_show, LAYOUT_ACTIVITYIMGSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_magnifier, LAYOUT_ACTIVITYMAGNIFIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mirror, LAYOUT_ACTIVITYMIRROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_xc, LAYOUT_ACTIVITYNEWXC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_filter, LAYOUT_ACTIVITYPICTUREFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_private_album, LAYOUT_ACTIVITYPRIVATEALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recycle_album, LAYOUT_ACTIVITYRECYCLEALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_revolve, LAYOUT_ACTIVITYREVOLVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sticker, LAYOUT_ACTIVITYSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_show, LAYOUT_ACTIVITYVIDEOSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_01, LAYOUT_FRAMAIN01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_02, LAYOUT_FRAMAIN02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_03, LAYOUT_FRAMAIN03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rename, LAYOUT_ITEMRENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image_edit_filter_layout, LAYOUT_LAYOUTIMAGEEDITFILTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_bar, LAYOUT_LAYOUTTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_dialog, LAYOUT_LOGINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_dialog, LAYOUT_MOREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_item_album, LAYOUT_RECITEMALBUM);
    // Last put, which leaves 29 entries, one for each case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wjpwd_dialog, LAYOUT_WJPWDDIALOG);
  }

  /**
   * Returns the mappers of other packages so their layouts can be bound as well. This class itself
   * answers only for the layouts in its own tables, and the list is new on each call, with
   * capacity 4 for the four mappers added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.viterbi.board.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    result.add(new com.solrodex.sticker.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id never put in BrIdLookup, so any id outside 0 to 7
    // returns null. For example, 6 returns titleRight and 0 returns _all.
    return BrIdLookup.brIdNames.get(localId);
  }

  /**
   * Binds a single root view. The R.layout id selects the case, and the view's tag must equal that
   * layout's tag string exactly, or an exception is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_camera gives 3 here, which selects the LAYOUT_ACTIVITYCAMERA
    // case. The R.layout id of a layout not in the table gives 0 and falls through to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive value means this class owns the layout; anything else returns null without
    // reading the view.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of other layouts
      // may lack a tag without error.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked, so it fails with a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case calls equals on the string literal. A tag of another type, such as an Integer,
        // therefore fails the test and is reported in the exception message instead of causing a
        // ClassCastException.
        case  LAYOUT_ACTIVITYALBUMCOLLECTION: {
          if ("layout/activity_album_collection_0".equals(tag)) {
            // The component and view are passed to the binding's constructor unchanged, and this
            // method keeps no reference to the new binding.
            return new ActivityAlbumCollectionBindingImpl(component, view);
          }
          // A tag for a different layout fails here, for example layout/activity_camera_0 arriving
          // with the activity_album_collection id, and the received tag is put in the message.
          throw new IllegalArgumentException("The tag for activity_album_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALBUMLIKE: {
          if ("layout/activity_album_like_0".equals(tag)) {
            return new ActivityAlbumLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_album_like is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERA: {
          if ("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEADDTEXT: {
          if ("layout/activity_image_add_text_0".equals(tag)) {
            return new ActivityImageAddTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_add_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEBEAUTY: {
          if ("layout/activity_image_beauty_0".equals(tag)) {
            return new ActivityImageBeautyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_beauty is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEHUE: {
          if ("layout/activity_image_hue_0".equals(tag)) {
            return new ActivityImageHueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_hue is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMGSHOW: {
          if ("layout/activity_img_show_0".equals(tag)) {
            return new ActivityImgShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_img_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAGNIFIER: {
          if ("layout/activity_magnifier_0".equals(tag)) {
            return new ActivityMagnifierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_magnifier is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMIRROR: {
          if ("layout/activity_mirror_0".equals(tag)) {
            return new ActivityMirrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mirror is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWXC: {
          if ("layout/activity_new_xc_0".equals(tag)) {
            return new ActivityNewXcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_xc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTUREFILTER: {
          if ("layout/activity_picture_filter_0".equals(tag)) {
            return new ActivityPictureFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVATEALBUM: {
          if ("layout/activity_private_album_0".equals(tag)) {
            return new ActivityPrivateAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_private_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECYCLEALBUM: {
          if ("layout/activity_recycle_album_0".equals(tag)) {
            return new ActivityRecycleAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recycle_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVOLVE: {
          if ("layout/activity_revolve_0".equals(tag)) {
            return new ActivityRevolveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_revolve is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTICKER: {
          if ("layout/activity_sticker_0".equals(tag)) {
            return new ActivityStickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sticker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOSHOW: {
          if ("layout/activity_video_show_0".equals(tag)) {
            return new ActivityVideoShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_show is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN01: {
          if ("layout/fra_main_01_0".equals(tag)) {
            return new FraMain01BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_01 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN02: {
          if ("layout/fra_main_02_0".equals(tag)) {
            return new FraMain02BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_02 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN03: {
          if ("layout/fra_main_03_0".equals(tag)) {
            return new FraMain03BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_03 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRENAME: {
          if ("layout/item_rename_0".equals(tag)) {
            return new ItemRenameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rename is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMAGEEDITFILTERLAYOUT: {
          if ("layout/layout_image_edit_filter_layout_0".equals(tag)) {
            return new LayoutImageEditFilterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_image_edit_filter_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEBAR: {
          if ("layout/layout_title_bar_0".equals(tag)) {
            return new LayoutTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINDIALOG: {
          if ("layout/login_dialog_0".equals(tag)) {
            return new LoginDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MOREDIALOG: {
          if ("layout/more_dialog_0".equals(tag)) {
            return new MoreDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RECITEMALBUM: {
          if ("layout/rec_item_album_0".equals(tag)) {
            return new RecItemAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rec_item_album is invalid. Received: " + tag);
        }
        // Last case. Adding a layout takes a new constant, a put in INTERNAL_LAYOUT_ID_LOOKUP, a
        // case here and a matching entry in LayoutIdLookup, all using the same tag string.
        case  LAYOUT_WJPWDDIALOG: {
          if ("layout/wjpwd_dialog_0".equals(tag)) {
            return new WjpwdDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wjpwd_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids with no local id. A positive local id either returns a binding
    // or throws, because every value from 1 to 29 has a case that ends in return or throw.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. For example, the tag layout/fra_main_01_0 maps to
   * R.layout.fra_main_01.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    // Unknown tags also give 0. The Integer is unboxed only after the null test, because unboxing
    // a null would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-view form: it reads only the first view's tag, and for a known layout it throws when
   * that tag is missing. Every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] is read, because reading it from an empty
    // array would throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view form, where 0 means the layout is not listed here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holder for the tag-to-layout map. As a nested static class, its initializer runs on first use
   * of layoutIds, not when DataBinderMapperImpl itself is loaded.
   */
  private static class LayoutIdLookup {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(29);

    static {
      // Keys must match the strings tested in getDataBinder character for character. A key spelled
      // differently makes getLayoutId return 0 for the real tag.
      layoutIds.put("layout/activity_album_collection_0", R.layout.activity_album_collection);
      layoutIds.put("layout/activity_album_like_0", R.layout.activity_album_like);
      layoutIds.put("layout/activity_camera_0", R.layout.activity_camera);
      layoutIds.put("layout/activity_image_add_text_0", R.layout.activity_image_add_text);
      layoutIds.put("layout/activity_image_beauty_0", R.layout.activity_image_beauty);
      layoutIds.put("layout/activity_image_hue_0", R.layout.activity_image_hue);
      layoutIds.put("layout/activity_img_show_0", R.layout.activity_img_show);
      layoutIds.put("layout/activity_launcher_0", R.layout.activity_launcher);
      layoutIds.put("layout/activity_magnifier_0", R.layout.activity_magnifier);
      layoutIds.put("layout/activity_main_0", R.layout.activity_main);
      layoutIds.put("layout/activity_mirror_0", R.layout.activity_mirror);
      layoutIds.put("layout/activity_new_xc_0", R.layout.activity_new_xc);
      layoutIds.put("layout/activity_picture_filter_0", R.layout.activity_picture_filter);
      layoutIds.put("layout/activity_private_album_0", R.layout.activity_private_album);
      layoutIds.put("layout/activity_recycle_album_0", R.layout.activity_recycle_album);
      layoutIds.put("layout/activity_revolve_0", R.layout.activity_revolve);
      layoutIds.put("layout/activity_sticker_0", R.layout.activity_sticker);
      layoutIds.put("layout/activity_video_show_0", R.layout.activity_video_show);
      layoutIds.put("layout/fra_main_01_0", R.layout.fra_main_01);
      layoutIds.put("layout/fra_main_02_0", R.layout.fra_main_02);
      layoutIds.put("layout/fra_main_03_0", R.layout.fra_main_03);
      layoutIds.put("layout/fra_main_my_0", R.layout.fra_main_my);
      layoutIds.put("layout/item_rename_0", R.layout.item_rename);
      layoutIds.put("layout/layout_image_edit_filter_layout_0", R.layout.layout_image_edit_filter_layout);
      layoutIds.put("layout/layout_title_bar_0", R.layout.layout_title_bar);
      layoutIds.put("layout/login_dialog_0", R.layout.login_dialog);
      layoutIds.put("layout/more_dialog_0", R.layout.more_dialog);
      layoutIds.put("layout/rec_item_album_0", R.layout.rec_item_album);
      layoutIds.put("layout/wjpwd_dialog_0", R.layout.wjpwd_dialog);
    }
  }

  /**
   * Holder for BR id names; like LayoutIdLookup, it is initialized on first access, which here
   * means the first call to convertBrIdToString.
   */
  private static class BrIdLookup {
    /**
     * Capacity 8 covers ids 0 through 7.
     */
    static final SparseArray<String> brIdNames = new SparseArray<String>(8);

    static {
      // Ids are put out of numeric order, which SparseArray accepts because it keeps its keys
      // sorted itself. Each id must stay unique, or a later put replaces the earlier name.
      brIdNames.put(1, "OnClickListener");
      brIdNames.put(0, "_all");
      brIdNames.put(2, "checkedIndex");
      brIdNames.put(3, "onCLickListener");
      brIdNames.put(4, "onCheckedChangeListener");
      brIdNames.put(5, "onClickListener");
      brIdNames.put(6, "titleRight");
      brIdNames.put(7, "titleStr");
    }
  }
}
