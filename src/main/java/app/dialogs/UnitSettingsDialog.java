/*
 * Shows the stored atmosphere settings and the chosen measurement units in a centred 320 dp
 * dialog. initView() reads the first AtmosphereParams row from AppDatabase into settings. It
 * restricts the four inputs with SignedDecimalInputFilter and fills them from that row. It then
 * loads the unit choice from PreferenceCache to label each field. settings and measureUnit are
 * kept in public fields alongside binding.
 */
package app.dialogs;

import android.content.Context;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.gallafen.base.libbase.dialog.BaseDialog;
import com.gallafen.base.libbase.utils.DensityUtil;
import com.gallafen.gpl.R;
import com.gallafen.gpl.bean.MeasureUnitBean;

import java.util.Locale;

import database.AppDatabase;
import app.databinding.DialogTempBinding;
import entity.AtmosphereParams;
import app.filters.SignedDecimalInputFilter;
import app.settings.PreferenceCache;

public class UnitSettingsDialog extends BaseDialog {

    public DialogTempBinding binding;

    public MeasureUnitBean measureUnit;

    public AtmosphereParams settings;

    public UnitSettingsDialog(Context context) {
        super(context);
        initView();
    }


    /**
     * Shows the dialog and returns it, so creation and display can be chained.
     */
    public UnitSettingsDialog display() {
        show();
        return this;
    }

    public DialogTempBinding getBinding() {
        return binding;
    }

    public final void initView() {
        binding = DialogTempBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Needs at least one stored AtmosphereParams row; get(0) on an empty list throws
        // IndexOutOfBoundsException.
        settings = AppDatabase.getInstance(getContext()).getAtmosphereParamsList().get(0);
        final WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.width = DensityUtil.dp2px(getContext(), 320);
        getWindow().setAttributes(attributes);
        getWindow().setBackgroundDrawableResource(R.drawable.shape_dialog_temp);

        binding.temperatureInput.setFilters(new InputFilter[]{new SignedDecimalInputFilter()});
        binding.humidityInput.setFilters(new InputFilter[]{new SignedDecimalInputFilter()});
        binding.pressureInput.setFilters(new InputFilter[]{new SignedDecimalInputFilter()});
        binding.altitudeInput.setFilters(new InputFilter[]{new SignedDecimalInputFilter()});

        // Temperature shows one decimal place, humidity and altitude none, and pressure two; for
        // example, a temperature of 21.36 shows as 21.4 and a humidity of 45.6 as 46.
        binding.temperatureInput.setText(String.format(Locale.CHINESE, "%.1f",settings.temperature).replace(",", "."));
        binding.humidityInput.setText(String.format(Locale.CHINESE, "%.0f",settings.humidity).replace(",", "."));
        binding.pressureInput.setText(String.format(Locale.CHINESE, "%.2f",settings.pressure).replace(",", "."));
        binding.altitudeInput.setText(String.format(Locale.CHINESE, "%.0f",settings.altitude).replace(",", "."));
        binding.humidityCheck.setChecked(settings.useAltitude);

        measureUnit = PreferenceCache.loadMeasureUnit();
        // Unit code 0 labels temperature with ℉; any other value gives ℃.
        binding.temperatureUnitText.setText(String.format(Locale.CHINESE, getContext().getString(R.string.wendu), measureUnit.temperatureUnit==0 ? "℉" : "℃"  ));

        // Pressure unit codes 0 to 3 map to inHg, mmHg, hPa and psi; any other code leaves the
        // unit in the label empty.
        String unit = "";
        if (measureUnit.pressureUnit==0) {
            unit = "inHg";
        } else if (measureUnit.pressureUnit==1) {
            unit = "mmHg";
        } else if (measureUnit.pressureUnit==2) {
            unit = "hPa";
        } else if (measureUnit.pressureUnit==3) {
            unit = "psi";
        }
        binding.pressureUnitText.setText(String.format(Locale.CHINESE, getContext().getString(R.string.qiya), unit));
        // Altitude code 0 means feet; any other value shows M.
        binding.altitudeUnitText.setText(String.format(Locale.CHINESE, getContext().getString(R.string.gaodumidu), measureUnit.altitudeUnit==0 ? "feet" : "M"));
    }
}
