/*
 * Lets the data binding runtime create bindings for this module's 32 bound layouts, and names the
 * other modules' mappers it relies on. layoutIds turns a layout resource id into a local case
 * number. The switch in getDataBinder then checks that the root view's tag names the same layout
 * and builds that layout's binding class, whose name often differs from the layout's.
 * InnerLayoutIdLookup maps the other way, from tag string to resource id, for getLayoutId. All
 * three tables have to list the same layouts with matching tags.
 */
package com.gallafen.gpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AboutBinding;
import app.databinding.AdjustPanelBinding;
import app.databinding.BallisticFragmentBinding;
import app.databinding.BallisticUnitsBindingImpl;
import app.databinding.CameraScopeBindingImpl;
import app.databinding.CartridgeBinding;
import app.databinding.ChartBinding;
import app.databinding.DetailBinding;
import app.databinding.DeviceListBindingImpl;
import app.databinding.DirectionDialogBinding;
import app.databinding.DistanceCalcBinding;
import app.databinding.DistanceFragmentBinding;
import app.databinding.DrawerBinding;
import app.databinding.EditRowsBinding;
import app.databinding.EnvironmentDialogBinding;
import app.databinding.LoopMeasureBinding;
import app.databinding.UnitButtonsBinding;
import app.databinding.ModeSettingsBindingImpl;
import app.databinding.OtaUpdateBindingImpl;
import app.databinding.PressCheckEditBinding;
import app.databinding.PressSettingsBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.RulerFhxBinding;
import app.databinding.ScopeCalcBinding;
import app.databinding.ScopeSettingsBindingImpl;
import app.databinding.SendMessageBinding;
import app.databinding.ShootingDataBinding;
import app.databinding.SightSettingsBinding;
import app.databinding.TableListBinding;
import app.databinding.TargetLeadBinding;
import app.databinding.TargetSizeBinding;
import app.databinding.WindDegreeBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local case numbers run from 1 to 32 without gaps and none is 0, since SparseIntArray.get
   * returns 0 for an unknown resource id and getDataBinder reads 0 as a layout that is not this
   * module's.
   */
  private static final int LAYOUT_ACTIVITYBLUEOTAUPDATE = 1;

  private static final int LAYOUT_ACTIVITYBLUETOOTH = 2;

  private static final int LAYOUT_ACTIVITYCHANGEINFO = 3;

  private static final int LAYOUT_ACTIVITYCLICK = 4;

  private static final int LAYOUT_ACTIVITYCORIOLISEFFECT = 5;

  private static final int LAYOUT_ACTIVITYCUSTOMTABLE = 6;

  private static final int LAYOUT_ACTIVITYCUSTOMTABLELIST = 7;

  private static final int LAYOUT_ACTIVITYDIACAL = 8;

  private static final int LAYOUT_ACTIVITYDRAGCURVE = 9;

  private static final int LAYOUT_ACTIVITYFFPSET = 10;

  private static final int LAYOUT_ACTIVITYFHXSET = 11;

  private static final int LAYOUT_ACTIVITYGPL = 12;

  private static final int LAYOUT_ACTIVITYGUNCOEFFICIENT = 13;

  private static final int LAYOUT_ACTIVITYGUNINFO = 14;

  private static final int LAYOUT_ACTIVITYGUNMODE = 15;

  private static final int LAYOUT_ACTIVITYMEASUREANGULAR = 16;

  private static final int LAYOUT_ACTIVITYMEASUREMENTUNIT = 17;

  private static final int LAYOUT_ACTIVITYMOA = 18;

  private static final int LAYOUT_ACTIVITYMOVETARGE = 19;

  private static final int LAYOUT_ACTIVITYOTHERCONVERSION = 20;

  private static final int LAYOUT_ACTIVITYOTHERDATA = 21;

  private static final int LAYOUT_ACTIVITYOTHERSETTING = 22;

  private static final int LAYOUT_ACTIVITYSIGHTSET = 23;

  private static final int LAYOUT_ACTIVITYTABLESETTING = 24;

  private static final int LAYOUT_ACTIVITYTOOLS = 25;

  private static final int LAYOUT_ACTIVITYTRAJECTORYTABLE = 26;

  private static final int LAYOUT_ACTIVITYUNITCONVERSION = 27;

  private static final int LAYOUT_ACTIVITYWINDDEGREE = 28;

  private static final int LAYOUT_ACTIVITYZEROTEMP = 29;

  private static final int LAYOUT_DIALOGTEMP = 30;

  private static final int LAYOUT_FRAGMENTGPL = 31;

  private static final int LAYOUT_FRAGMENTGPLSIDER = 32;

  /**
   * Capacity 32 gives one slot per layout; a new layout needs a new constant, a put here, a case
   * in getDataBinder and a put in InnerLayoutIdLookup.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(32);

  static {
    // Keys are R.layout resource ids and values are the local numbers above; this block runs once,
    // when the class is initialised, before any lookup.
    layoutIds.put(R.layout.activity_blue_ota_update, LAYOUT_ACTIVITYBLUEOTAUPDATE);
    layoutIds.put(R.layout.activity_bluetooth, LAYOUT_ACTIVITYBLUETOOTH);
    layoutIds.put(R.layout.activity_change_info, LAYOUT_ACTIVITYCHANGEINFO);
    layoutIds.put(R.layout.activity_click, LAYOUT_ACTIVITYCLICK);
    layoutIds.put(R.layout.activity_coriolis_effect, LAYOUT_ACTIVITYCORIOLISEFFECT);
    layoutIds.put(R.layout.activity_custom_table, LAYOUT_ACTIVITYCUSTOMTABLE);
    layoutIds.put(R.layout.activity_custom_table_list, LAYOUT_ACTIVITYCUSTOMTABLELIST);
    layoutIds.put(R.layout.activity_diacal, LAYOUT_ACTIVITYDIACAL);
    layoutIds.put(R.layout.activity_dragcurve, LAYOUT_ACTIVITYDRAGCURVE);
    layoutIds.put(R.layout.activity_ffp_set, LAYOUT_ACTIVITYFFPSET);
    layoutIds.put(R.layout.activity_fhx_set, LAYOUT_ACTIVITYFHXSET);
    layoutIds.put(R.layout.activity_gpl, LAYOUT_ACTIVITYGPL);
    layoutIds.put(R.layout.activity_gun_coefficient, LAYOUT_ACTIVITYGUNCOEFFICIENT);
    layoutIds.put(R.layout.activity_gun_info, LAYOUT_ACTIVITYGUNINFO);
    layoutIds.put(R.layout.activity_gun_mode, LAYOUT_ACTIVITYGUNMODE);
    layoutIds.put(R.layout.activity_measure_angular, LAYOUT_ACTIVITYMEASUREANGULAR);
    layoutIds.put(R.layout.activity_measurement_unit, LAYOUT_ACTIVITYMEASUREMENTUNIT);
    layoutIds.put(R.layout.activity_moa, LAYOUT_ACTIVITYMOA);
    layoutIds.put(R.layout.activity_move_targe, LAYOUT_ACTIVITYMOVETARGE);
    layoutIds.put(R.layout.activity_other_conversion, LAYOUT_ACTIVITYOTHERCONVERSION);
    layoutIds.put(R.layout.activity_other_data, LAYOUT_ACTIVITYOTHERDATA);
    layoutIds.put(R.layout.activity_other_setting, LAYOUT_ACTIVITYOTHERSETTING);
    layoutIds.put(R.layout.activity_sight_set, LAYOUT_ACTIVITYSIGHTSET);
    layoutIds.put(R.layout.activity_table_setting, LAYOUT_ACTIVITYTABLESETTING);
    layoutIds.put(R.layout.activity_tools, LAYOUT_ACTIVITYTOOLS);
    layoutIds.put(R.layout.activity_trajectory_table, LAYOUT_ACTIVITYTRAJECTORYTABLE);
    layoutIds.put(R.layout.activity_unit_conversion, LAYOUT_ACTIVITYUNITCONVERSION);
    layoutIds.put(R.layout.activity_wind_degree, LAYOUT_ACTIVITYWINDDEGREE);
    layoutIds.put(R.layout.activity_zero_temp, LAYOUT_ACTIVITYZEROTEMP);
    layoutIds.put(R.layout.dialog_temp, LAYOUT_DIALOGTEMP);
    layoutIds.put(R.layout.fragment_gpl, LAYOUT_FRAGMENTGPL);
    layoutIds.put(R.layout.fragment_gpl_sider, LAYOUT_FRAGMENTGPLSIDER);
  }

  /**
   * The mapper in com.gallafen.dev lists this mapper among its own dependencies, so bindings built
   * here are reachable from there too.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.gallafen.base.DataBinderMapperImpl());
    result.add(new com.gallafen.my.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one root view; it returns null only when the layout is not in this
   * module, and throws when the layout is mapped but the tag is missing or wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_bluetooth gives 2, which selects the DeviceListBindingImpl case;
    // an id from another module gives 0 and the method ends in null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A mapped layout whose root has no tag counts as an error, not a miss, so it throws instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the layout name plus the suffix _0, the same form
      // InnerLayoutIdLookup uses as keys; a tag from another layout throws
      // IllegalArgumentException naming the tag it received.
      switch(localizedLayoutId) {
        // Some classes here carry an Impl suffix and some do not, so each case names the exact
        // class to construct; this one is OtaUpdateBindingImpl.
        case  LAYOUT_ACTIVITYBLUEOTAUPDATE: {
          if ("layout/activity_blue_ota_update_0".equals(tag)) {
            return new OtaUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blue_ota_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLUETOOTH: {
          if ("layout/activity_bluetooth_0".equals(tag)) {
            return new DeviceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bluetooth is invalid. Received: " + tag);
        }
        // activity_change_info is bound by RecyclerListBinding, so this class can't be found by
        // searching for the layout name.
        case  LAYOUT_ACTIVITYCHANGEINFO: {
          if ("layout/activity_change_info_0".equals(tag)) {
            return new RecyclerListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_info is invalid. Received: " + tag);
        }
        // activity_click yields a DistanceCalcBinding, and code that inflates this layout receives
        // that type.
        case  LAYOUT_ACTIVITYCLICK: {
          if ("layout/activity_click_0".equals(tag)) {
            return new DistanceCalcBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_click is invalid. Received: " + tag);
        }
        // activity_coriolis_effect is paired with DirectionDialogBinding.
        case  LAYOUT_ACTIVITYCORIOLISEFFECT: {
          if ("layout/activity_coriolis_effect_0".equals(tag)) {
            return new DirectionDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coriolis_effect is invalid. Received: " + tag);
        }
        // activity_custom_table and activity_custom_table_list get different classes,
        // TableListBinding and SendMessageBinding in that order.
        case  LAYOUT_ACTIVITYCUSTOMTABLE: {
          if ("layout/activity_custom_table_0".equals(tag)) {
            return new TableListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_table is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMTABLELIST: {
          if ("layout/activity_custom_table_list_0".equals(tag)) {
            return new SendMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_table_list is invalid. Received: " + tag);
        }
        // activity_diacal maps to TargetSizeBinding.
        case  LAYOUT_ACTIVITYDIACAL: {
          if ("layout/activity_diacal_0".equals(tag)) {
            return new TargetSizeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_diacal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAGCURVE: {
          if ("layout/activity_dragcurve_0".equals(tag)) {
            return new ChartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dragcurve is invalid. Received: " + tag);
        }
        // activity_ffp_set is bound by PressCheckEditBinding, and activity_fhx_set by
        // RulerFhxBinding.
        case  LAYOUT_ACTIVITYFFPSET: {
          if ("layout/activity_ffp_set_0".equals(tag)) {
            return new PressCheckEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ffp_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFHXSET: {
          if ("layout/activity_fhx_set_0".equals(tag)) {
            return new RulerFhxBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fhx_set is invalid. Received: " + tag);
        }
        // activity_gpl yields a DrawerBinding.
        case  LAYOUT_ACTIVITYGPL: {
          if ("layout/activity_gpl_0".equals(tag)) {
            return new DrawerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gpl is invalid. Received: " + tag);
        }
        // activity_gun_coefficient, activity_gun_info and activity_gun_mode use CartridgeBinding,
        // ScopeSettingsBindingImpl and ModeSettingsBindingImpl in that order.
        case  LAYOUT_ACTIVITYGUNCOEFFICIENT: {
          if ("layout/activity_gun_coefficient_0".equals(tag)) {
            return new CartridgeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gun_coefficient is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUNINFO: {
          if ("layout/activity_gun_info_0".equals(tag)) {
            return new ScopeSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gun_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUNMODE: {
          if ("layout/activity_gun_mode_0".equals(tag)) {
            return new ModeSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gun_mode is invalid. Received: " + tag);
        }
        // activity_measure_angular maps to CameraScopeBindingImpl.
        case  LAYOUT_ACTIVITYMEASUREANGULAR: {
          if ("layout/activity_measure_angular_0".equals(tag)) {
            return new CameraScopeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_measure_angular is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEASUREMENTUNIT: {
          if ("layout/activity_measurement_unit_0".equals(tag)) {
            return new UnitButtonsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_measurement_unit is invalid. Received: " + tag);
        }
        // activity_moa maps to ScopeCalcBinding, and activity_move_targe to TargetLeadBinding.
        case  LAYOUT_ACTIVITYMOA: {
          if ("layout/activity_moa_0".equals(tag)) {
            return new ScopeCalcBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_moa is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVETARGE: {
          if ("layout/activity_move_targe_0".equals(tag)) {
            return new TargetLeadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_move_targe is invalid. Received: " + tag);
        }
        // activity_other_conversion, activity_other_data and activity_other_setting use
        // EditRowsBinding, DistanceFragmentBinding and LoopMeasureBinding in that order.
        case  LAYOUT_ACTIVITYOTHERCONVERSION: {
          if ("layout/activity_other_conversion_0".equals(tag)) {
            return new EditRowsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_other_conversion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTHERDATA: {
          if ("layout/activity_other_data_0".equals(tag)) {
            return new DistanceFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_other_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTHERSETTING: {
          if ("layout/activity_other_setting_0".equals(tag)) {
            return new LoopMeasureBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_other_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGHTSET: {
          if ("layout/activity_sight_set_0".equals(tag)) {
            return new SightSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sight_set is invalid. Received: " + tag);
        }
        // activity_table_setting is bound by ShootingDataBinding.
        case  LAYOUT_ACTIVITYTABLESETTING: {
          if ("layout/activity_table_setting_0".equals(tag)) {
            return new ShootingDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_table_setting is invalid. Received: " + tag);
        }
        // activity_tools maps to AdjustPanelBinding, and activity_trajectory_table to
        // DetailBinding.
        case  LAYOUT_ACTIVITYTOOLS: {
          if ("layout/activity_tools_0".equals(tag)) {
            return new AdjustPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAJECTORYTABLE: {
          if ("layout/activity_trajectory_table_0".equals(tag)) {
            return new DetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trajectory_table is invalid. Received: " + tag);
        }
        // activity_unit_conversion is bound by BallisticUnitsBindingImpl.
        case  LAYOUT_ACTIVITYUNITCONVERSION: {
          if ("layout/activity_unit_conversion_0".equals(tag)) {
            return new BallisticUnitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unit_conversion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWINDDEGREE: {
          if ("layout/activity_wind_degree_0".equals(tag)) {
            return new WindDegreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wind_degree is invalid. Received: " + tag);
        }
        // activity_zero_temp maps to PressSettingsBinding, and dialog_temp to
        // EnvironmentDialogBinding.
        case  LAYOUT_ACTIVITYZEROTEMP: {
          if ("layout/activity_zero_temp_0".equals(tag)) {
            return new PressSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zero_temp is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTEMP: {
          if ("layout/dialog_temp_0".equals(tag)) {
            return new EnvironmentDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_temp is invalid. Received: " + tag);
        }
        // fragment_gpl yields a BallisticFragmentBinding.
        case  LAYOUT_FRAGMENTGPL: {
          if ("layout/fragment_gpl_0".equals(tag)) {
            return new BallisticFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gpl is invalid. Received: " + tag);
        }
        // fragment_gpl_sider, the layout SiderGplFragment inflates, gets an AboutBinding here;
        // each of the 32 layouts has its own class and none is shared.
        case  LAYOUT_FRAGMENTGPLSIDER: {
          if ("layout/fragment_gpl_sider_0".equals(tag)) {
            return new AboutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gpl_sider is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from layoutIds, since every case above either returns or
    // throws.
    return null;
  }

  /**
   * Overload for layouts bound from several root views; only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch is empty because no layout here is listed for several roots, so a mapped id
      // with a tagged first view still ends in null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/activity_moa_0" returns R.layout.activity_moa, while a tag without the _0
    // suffix is not a key and returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, "_all"; every other id gives null.
    return localId == 0 ? "_all" : null;
  }

  /**
   * As a nested holder class, its map is built on first use from getLayoutId, not when the outer
   * class is initialised.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 32 gives one entry per layout, the same set as layoutIds.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(32);

    static {
      // Each key is the string that getDataBinder compares the root tag with, so renaming a layout
      // means changing both places.
      sKeys.put("layout/activity_blue_ota_update_0", R.layout.activity_blue_ota_update);
      sKeys.put("layout/activity_bluetooth_0", R.layout.activity_bluetooth);
      sKeys.put("layout/activity_change_info_0", R.layout.activity_change_info);
      sKeys.put("layout/activity_click_0", R.layout.activity_click);
      sKeys.put("layout/activity_coriolis_effect_0", R.layout.activity_coriolis_effect);
      sKeys.put("layout/activity_custom_table_0", R.layout.activity_custom_table);
      sKeys.put("layout/activity_custom_table_list_0", R.layout.activity_custom_table_list);
      sKeys.put("layout/activity_diacal_0", R.layout.activity_diacal);
      sKeys.put("layout/activity_dragcurve_0", R.layout.activity_dragcurve);
      sKeys.put("layout/activity_ffp_set_0", R.layout.activity_ffp_set);
      sKeys.put("layout/activity_fhx_set_0", R.layout.activity_fhx_set);
      sKeys.put("layout/activity_gpl_0", R.layout.activity_gpl);
      sKeys.put("layout/activity_gun_coefficient_0", R.layout.activity_gun_coefficient);
      sKeys.put("layout/activity_gun_info_0", R.layout.activity_gun_info);
      sKeys.put("layout/activity_gun_mode_0", R.layout.activity_gun_mode);
      sKeys.put("layout/activity_measure_angular_0", R.layout.activity_measure_angular);
      sKeys.put("layout/activity_measurement_unit_0", R.layout.activity_measurement_unit);
      sKeys.put("layout/activity_moa_0", R.layout.activity_moa);
      sKeys.put("layout/activity_move_targe_0", R.layout.activity_move_targe);
      sKeys.put("layout/activity_other_conversion_0", R.layout.activity_other_conversion);
      sKeys.put("layout/activity_other_data_0", R.layout.activity_other_data);
      sKeys.put("layout/activity_other_setting_0", R.layout.activity_other_setting);
      sKeys.put("layout/activity_sight_set_0", R.layout.activity_sight_set);
      sKeys.put("layout/activity_table_setting_0", R.layout.activity_table_setting);
      sKeys.put("layout/activity_tools_0", R.layout.activity_tools);
      sKeys.put("layout/activity_trajectory_table_0", R.layout.activity_trajectory_table);
      sKeys.put("layout/activity_unit_conversion_0", R.layout.activity_unit_conversion);
      sKeys.put("layout/activity_wind_degree_0", R.layout.activity_wind_degree);
      sKeys.put("layout/activity_zero_temp_0", R.layout.activity_zero_temp);
      sKeys.put("layout/dialog_temp_0", R.layout.dialog_temp);
      sKeys.put("layout/fragment_gpl_0", R.layout.fragment_gpl);
      sKeys.put("layout/fragment_gpl_sider_0", R.layout.fragment_gpl_sider);
    }
  }
}
