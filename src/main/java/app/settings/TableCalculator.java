/*
 * Builds ballistic tables by packing ammunition, atmosphere and curve data from AppDatabase into
 * the shared 37-slot calibrationValues array, passing it to GplNativeMethod.CalculatorChangeUtil,
 * and cutting the returned float array into 16-value BallisticRow entries. Each computation also
 * derives a second, zero-corrected row list, and results leave only through EventBus posts, never
 * as return values. The three computing methods are static synchronized, so one fill-then-call
 * sequence on the shared array is not interleaved with another from these methods. The run*Async
 * wrappers queue them on the ThreadManager pool with the application context.
 */
package app.settings;

import android.content.Context;
import android.util.Log;

import com.gallafen.base.libbase.BaseApplication;
import com.gallafen.base.libbase.task.ThreadManager;
import com.gallafen.gpl.GplNativeMethod;

import java.util.ArrayList;
import java.util.List;

import model.BallisticRow;
import event.CalculateEvent;
import event.CalculateTableEvent;
import event.MeasurePointPair;
import event.TableRefreshEvent;

import event.StatusEvent;

import database.AppDatabase;

import entity.AmmunitionEntry;
import entity.AtmosphereParams;
import entity.CurveData;

import org.greenrobot.eventbus.EventBus;

/**
 * 计算工具类
 */
public class TableCalculator {
    public static int TYPE_SPEED = 1;
    public static int TYPE_DISTANCE = TYPE_SPEED + 1;
    public static int TYPE_TIME = TYPE_DISTANCE + 1;

    /**
     * INDEX_BASE is 10 and INDEX_UNIT 11; the chain below gives INDEX_GAP 15, INDEX_OFFSET 16 and
     * TARGET_SPEED 17, the value computeAndPost and calculateDefaultTable put in slot 32.
     */
    public static int INDEX_BASE = 10;
    public static int INDEX_UNIT = INDEX_BASE + 1;

    /**
     * Compared with curve.zeroDistanceUnit; when equal, the zero distance is scaled by 0.9144
     * before the correction.
     */
    public static int UNIT_YARD = 12;//码单位

    public static int INDEX_GAP = INDEX_UNIT + 4;
    public static int INDEX_OFFSET = INDEX_GAP + 1;
    public static int TARGET_SPEED = INDEX_OFFSET + 1;

    /**
     * Chained values: 40, 41, then 43 after a step of 2, then 44.
     */
    public static int INDEX_LIMIT_A = 40;
    public static int INDEX_LIMIT_B = INDEX_LIMIT_A + 1;
    public static int INDEX_LIMIT_C = INDEX_LIMIT_B + 2;
    public static int INDEX_LIMIT_D = INDEX_LIMIT_C + 1;

    public static int CODE_A = 50;
    public static int CODE_B = CODE_A + 1;

    /**
     * CODE_C is 60, followed by 61, 62 and 63; computeAndPost compares the ammunition's
     * muzzleVelocityUnit with CODE_C.
     */
    public static int CODE_C = 60;//此单位下声速取340
    public static int CODE_D = CODE_C + 1;
    public static int CODE_E = CODE_D + 1;
    public static int CODE_F = CODE_E + 1;

    /**
     * CODE_G is 70 and CODE_H 72.
     */
    public static int CODE_G = 70;
    public static int CODE_H = CODE_G + 2;

    public static int VERSION_MAJOR = 1;
    public static int STEP_SIZE = 5;

    public static int FLAG_ON = 1;
    public static int FLAG_MODE = 2;

    /**
     * 分配数字空间
     */
    public static float[] calibrationValues = new float[37];

    /**
     * 计算指定距离测点
     *
     * @param distance 目标距离（米）
     */
    public synchronized static void computeAndPost(Context context, int distance, float speed, int majorVersion) {
        // Only the first atmosphere row is used, and an empty list throws
        // IndexOutOfBoundsException; its gunInfoId selects the curve, whose ammunition id selects
        // the ammunition entry.
        List<AtmosphereParams> atmosphereParams = AppDatabase.getInstance(context).getAtmosphereParamsList();
        AtmosphereParams atmosphereParam = atmosphereParams.get(0);
        long curveId = atmosphereParam.gunInfoId;
        CurveData curve = AppDatabase.getInstance(context).getCurveData(curveId);
        AmmunitionEntry ammu = AppDatabase.getInstance(context).getAmmunitionEntry(curve.getAmmuId());
        // All set* calls must run before CalculatorChangeUtil, since each fills fixed slots; their
        // order among themselves does not matter, as no two write the same slot.
        setSpeedParams(ammu.muzzleVelocity, ammu.muzzleVelocityUnit);
        setSettingsParams(atmosphereParam.altitude, atmosphereParam.pressure, atmosphereParam.humidity,
                atmosphereParam.temperature, atmosphereParam.temperatureUtil, atmosphereParam.pressureUnit, atmosphereParam.altitudeUnit);
        setBaseAngles(ammu.bc, ammu.model);
        setLimits(ammu.bulletDiameter, ammu.bulletDiameterUnit, ammu.bulletLength, ammu.bulletLengthUnit, ammu.weight, ammu.weightUnit);
        // The range slot 29 gets distance + 100, so the table reaches past the requested point,
        // e.g. 300 for 200, and slot 32 gets TARGET_SPEED (17) rather than a unit from the curve.
        setTargetParams(0, atmosphereParam.shotAngle, distance + 100, curve.step, 1, TARGET_SPEED);
        setRatioParams(curve.direction, curve.twist, curve.twistUnit);
        setLengthParams(curve.sightHeight, curve.sightHeightUnit);
        setExtraParams(atmosphereParam.windVelocity, atmosphereParam.windVelocityUnit, atmosphereParam.direction, atmosphereParam.directionUnit);
        setFlagParams(curve.zeroDistance, curve.zeroDistanceUnit);
        float[] result = GplNativeMethod.CalculatorChangeUtil(calibrationValues, calibrationValues.length);
        // Each row spans 16 floats, and the loop stops one short of len: fields are read at
        // offset+1 to offset+16, so the last index read, (len-2)*16+16, stays inside the array.
        // E.g. a 160-float result gives len 10, rows 0 to 8 and a last index of 144.
        int len = result.length / 16;//集合数量
        BallisticRow distanceRow = null;
        BallisticRow distanceRow1 = null;
        for (int i = 0; i < len - 1; i++) {//逐行读取表格数据
            int offset = i * 16;
            // dis times 2.54/100, the inch-to-metre factor, is compared with the requested metres,
            // and a row within 0.5 m matches, e.g. dis 3937 gives 100.0 for distance 100; if
            // several rows match, the last one wins.
            double v = result[offset + 2] * 2.54d / 100;
            if (Math.abs(v - distance) < 0.5) {
                float mil = result[offset + 1];
                float dis = result[offset + 2];
                float time = result[offset + 3];
                float degree = result[offset + 4];
                float nz = result[offset + 5];
                float tz = result[offset + 6];
                float horizontal = result[offset + 7];
                float horlength = result[offset + 8];
                float xiehorizontal = result[offset + 9];
                float xiehorlength = result[offset + 10];
                float xiemil = result[offset + 11];
                float xiedegree = result[offset + 12];
                float yef = result[offset + 13];
                float suid = result[offset + 14];
                float danweie = result[offset + 15];
                float singlespeed = result[offset + 16];
                distanceRow = new BallisticRow(mil, dis, time, degree, nz, tz, horizontal, horlength, xiehorizontal, xiehorlength, xiemil, xiedegree, yef, suid, danweie, singlespeed);
                //校正处理
                float distanceMeter = 2.54f * dis / 100f;//校正距离
                float gongjutz = curve.zeroDistance;
                if (curve.zeroDistanceUnit == UNIT_YARD) {
                    gongjutz = gongjutz * 0.9144f;
                }
                // Correction from the zero distance in metres and the requested distance: zero 100
                // and distance 200 give (100-200)/100*3.6 = -3.6, so shouqiz is tz + 3.6.
                float sectz = (gongjutz - distance) / gongjutz * 3.6f;
                float shouqiz = tz - sectz;
                // sjhao is 10*shouqiz per metre of distance, and sjfen is 3.438 times that; e.g.
                // shouqiz 5 at 100 m gives 0.5 and 1.719.
                float sjhao = 10 * shouqiz / distanceMeter;
                float sjfen = 3.438f * sjhao;
                // Float division by zero yields Infinity or NaN instead of throwing, so the values
                // are computed first and then overwritten with 0.
                if (distanceMeter == 0) {
                    sjhao = 0;//距离为0时不做除法结果
                    sjfen = 0;
                }
                // The corrected row keeps the calculator's fields but puts shouqiz, sjhao and
                // sjfen in the three slots after nz, where the raw row has tz, horizontal and
                // horlength.
                distanceRow1 = new BallisticRow(mil, dis, time, degree, nz, shouqiz, sjhao, sjfen, xiehorizontal, xiehorlength, xiemil, xiedegree, yef, suid, danweie, singlespeed);
            }
        }
        // With no row within 0.5 m nothing is posted; otherwise distanceRow1 is set too, since
        // both are assigned in the same branch.
        if (distanceRow == null) {
            return;
        }
        // The muzzle velocity is compared with 1115.2, or with 340 when its unit code equals
        // CODE_C (60); above that, with the corrected row's velocity under 120, a StatusEvent with
        // the flag true is posted instead of the row pair.
        float sound = 1115.2f;
        if (ammu.muzzleVelocityUnit == CODE_C) {
            sound = 340f;
        }
        if (ammu.muzzleVelocity > sound && distanceRow1.velocity < 120) {
            EventBus.getDefault().post(new StatusEvent(0f, 0f, true));
        } else {
            // first carries the raw row and second the zero-corrected one.
            MeasurePointPair pair = new MeasurePointPair();
            pair.second = distanceRow1;
            pair.first = distanceRow;
            EventBus.getDefault().post(pair);
        }
    }

    /**
     * 计算表格
     *
     * @param createFlag 为true时发送TableRefreshEvent，否则发送CalculateTableEvent
     */
    public synchronized static void calculateTable(Context context, boolean createFlag, int majorVersion) {
        // Same fill sequence as computeAndPost, but slots 29 and 32 take the curve's
        // maximumDistance and maximumDistanceUnit, and every row is kept instead of one matching
        // point.
        List<AtmosphereParams> atmosphereParams = AppDatabase.getInstance(context).getAtmosphereParamsList();
        AtmosphereParams atmosphereParam = atmosphereParams.get(0);
        long curveId = atmosphereParam.gunInfoId;
        CurveData curve = AppDatabase.getInstance(context).getCurveData(curveId);
        AmmunitionEntry ammu = AppDatabase.getInstance(context).getAmmunitionEntry(curve.getAmmuId());
        setSpeedParams(ammu.muzzleVelocity, ammu.muzzleVelocityUnit);
        setSettingsParams(atmosphereParam.altitude, atmosphereParam.pressure, atmosphereParam.humidity,
                atmosphereParam.temperature, atmosphereParam.temperatureUtil, atmosphereParam.pressureUnit, atmosphereParam.altitudeUnit);
        setBaseAngles(ammu.bc, ammu.model);
        setLimits(ammu.bulletDiameter, ammu.bulletDiameterUnit, ammu.bulletLength, ammu.bulletLengthUnit, ammu.weight, ammu.weightUnit);
        setTargetParams(0, atmosphereParam.shotAngle, curve.maximumDistance, curve.step, 1, curve.maximumDistanceUnit);
        setRatioParams(curve.direction, curve.twist, curve.twistUnit);
        setLengthParams(curve.sightHeight, curve.sightHeightUnit);
        setExtraParams(atmosphereParam.windVelocity, atmosphereParam.windVelocityUnit, atmosphereParam.direction, atmosphereParam.directionUnit);
        setFlagParams(curve.zeroDistance, curve.zeroDistanceUnit);
        float[] result = GplNativeMethod.CalculatorChangeUtil(calibrationValues, calibrationValues.length);
        int len = result.length / 16;//集合数量
        List<BallisticRow> dataList = new ArrayList<>();
        List<BallisticRow> dataList1 = new ArrayList<>();
        // dataList and dataList1 stay index-aligned: each calculator row adds one raw and one
        // corrected entry.
        for (int i = 0; i < len - 1; i++) {//逐行读取表格数据
            int offset = i * 16;
            float mil = result[offset + 1];
            float dis = result[offset + 2];
            float time = result[offset + 3];
            float degree = result[offset + 4];
            float nz = result[offset + 5];
            float tz = result[offset + 6];
            float horizontal = result[offset + 7];
            float horlength = result[offset + 8];
            float xiehorizontal = result[offset + 9];
            float xiehorlength = result[offset + 10];
            float xiemil = result[offset + 11];
            float xiedegree = result[offset + 12];
            float yef = result[offset + 13];
            float suid = result[offset + 14];
            float danweie = result[offset + 15];
            float singlespeed = result[offset + 16];
            dataList.add(new BallisticRow(mil, dis, time, degree, nz, tz, horizontal, horlength, xiehorizontal, xiehorlength, xiemil, xiedegree, yef, suid, danweie, singlespeed));
            //校正处理
            float distanceMeter = 2.54f * dis / 100f;//校正距离
            float gongjutz = curve.zeroDistance;
            if (curve.zeroDistanceUnit == UNIT_YARD) {
                gongjutz = gongjutz * 0.9144f;
            }
            // Unlike computeAndPost, the correction uses each row's own distance in metres: zero
            // 100 and a row at 50 m give (100-50)/100*3.6 = 1.8, so shouqiz is tz - 1.8.
            float sectz = (gongjutz - distanceMeter) / gongjutz * 3.6f;
            float shouqiz = tz - sectz;
            float sjhao = 10 * shouqiz / distanceMeter;
            float sjfen = 3.438f * sjhao;
            if (distanceMeter == 0) {
                sjhao = 0;//距离为0时不做除法结果
                sjfen = 0;
            }
            dataList1.add(new BallisticRow(mil, dis, time, degree, nz, shouqiz, sjhao, sjfen, xiehorizontal, xiehorlength, xiemil, xiedegree, yef, suid, danweie, singlespeed));
        }
        // Logs the raw row count under the TableBean tag.
        Log.i("TableBean", "calutionData: " + dataList.size());
        if (createFlag) {
            TableRefreshEvent refreshEvent = new TableRefreshEvent();
            refreshEvent.rows = dataList;
            refreshEvent.correctedRows = dataList1;
            EventBus.getDefault().post(refreshEvent);
        } else {
            // Both event types carry the same two lists; only the type tells subscribers which
            // request produced them.
            CalculateTableEvent pair = new CalculateTableEvent();
            pair.rows = dataList;
            pair.correctedRows = dataList1;
            EventBus.getDefault().post(pair);
        }
    }

    /**
     * 计算表格
     */
    public synchronized static void calculateDefaultTable(Context context) {
        // Same as calculateTable, except that slot 32 takes TARGET_SPEED (17) in place of
        // maximumDistanceUnit and the lists always leave in a CalculateEvent.
        List<AtmosphereParams> atmosphereParams = AppDatabase.getInstance(context).getAtmosphereParamsList();
        AtmosphereParams atmosphereParam = atmosphereParams.get(0);
        long curveId = atmosphereParam.gunInfoId;
        CurveData curve = AppDatabase.getInstance(context).getCurveData(curveId);
        AmmunitionEntry ammu = AppDatabase.getInstance(context).getAmmunitionEntry(curve.getAmmuId());
        setSpeedParams(ammu.muzzleVelocity, ammu.muzzleVelocityUnit);
        setSettingsParams(atmosphereParam.altitude, atmosphereParam.pressure, atmosphereParam.humidity,
                atmosphereParam.temperature, atmosphereParam.temperatureUtil, atmosphereParam.pressureUnit, atmosphereParam.altitudeUnit);
        setBaseAngles(ammu.bc, ammu.model);
        setLimits(ammu.bulletDiameter, ammu.bulletDiameterUnit, ammu.bulletLength, ammu.bulletLengthUnit, ammu.weight, ammu.weightUnit);
        setTargetParams(0, atmosphereParam.shotAngle, curve.maximumDistance, curve.step, 1, TARGET_SPEED);
        setRatioParams(curve.direction, curve.twist, curve.twistUnit);
        setLengthParams(curve.sightHeight, curve.sightHeightUnit);
        setExtraParams(atmosphereParam.windVelocity, atmosphereParam.windVelocityUnit, atmosphereParam.direction, atmosphereParam.directionUnit);
        setFlagParams(curve.zeroDistance, curve.zeroDistanceUnit);
        float[] result = GplNativeMethod.CalculatorChangeUtil(calibrationValues, calibrationValues.length);
        int len = result.length / 16;//集合数量
        List<BallisticRow> dataList = new ArrayList<>();
        List<BallisticRow> dataList1 = new ArrayList<>();
        for (int i = 0; i < len - 1; i++) {//逐行读取表格数据
            int offset = i * 16;
            float mil = result[offset + 1];
            float dis = result[offset + 2];
            float time = result[offset + 3];
            float degree = result[offset + 4];
            float nz = result[offset + 5];
            float tz = result[offset + 6];
            float horizontal = result[offset + 7];
            float horlength = result[offset + 8];
            float xiehorizontal = result[offset + 9];
            float xiehorlength = result[offset + 10];
            float xiemil = result[offset + 11];
            float xiedegree = result[offset + 12];
            float yef = result[offset + 13];
            float suid = result[offset + 14];
            float danweie = result[offset + 15];
            float singlespeed = result[offset + 16];
            dataList.add(new BallisticRow(mil, dis, time, degree, nz, tz, horizontal, horlength, xiehorizontal, xiehorlength, xiemil, xiedegree, yef, suid, danweie, singlespeed));
            //校正处理
            float distanceMeter = 2.54f * dis / 100f;//校正距离
            float gongjutz = curve.zeroDistance;
            if (curve.zeroDistanceUnit == UNIT_YARD) {
                gongjutz = gongjutz * 0.9144f;
            }
            float sectz = (gongjutz - distanceMeter) / gongjutz * 3.6f;
            float shouqiz = tz - sectz;
            float sjhao = 10 * shouqiz / distanceMeter;
            float sjfen = 3.438f * sjhao;
            if (distanceMeter == 0) {
                sjhao = 0;//距离为0时不做除法结果
                sjfen = 0;
            }
            dataList1.add(new BallisticRow(mil, dis, time, degree, nz, shouqiz, sjhao, sjfen, xiehorizontal, xiehorlength, xiemil, xiedegree, yef, suid, danweie, singlespeed));
        }
        // rows holds the raw table and correctedRows the zero-corrected one, aligned by index.
        CalculateEvent pair = new CalculateEvent();
        pair.rows = dataList;
        pair.correctedRows = dataList1;
        EventBus.getDefault().post(pair);
    }


    /**
     * Each async wrapper only queues work on the ThreadManager pool and returns; the results are
     * posted later from a pool thread.
     */
    public static void runComputeAsync(int distance, float speed) {
        ThreadManager.getThreadPool().execute(() -> {
            computeWithApp(distance, speed);
        });
    }

    /**
     * Requests the full table with createFlag false, which ends in a CalculateTableEvent.
     */
    public static void runTableAsync() {
        ThreadManager.getThreadPool().execute(() -> {
            calculateTableApp();
        });
    }

    /**
     * Requests the full table with createFlag true, which ends in a TableRefreshEvent.
     */
    public static void runTableAsyncSecond() {
        ThreadManager.getThreadPool().execute(() -> {
            calculateTableAppSecond();
        });
    }

    public static void runDefaultAsync() {
        ThreadManager.getThreadPool().execute(() -> {
            calculateDefaultApp();
        });
    }

    /**
     * Uses the application context and majorVersion 0.
     */
    public static void computeWithApp(int distance, float speed) {
        computeAndPost(BaseApplication.getApplication(), distance, speed, 0);
    }

    public static void calculateTableApp() {
        calculateTable(BaseApplication.getApplication(), false, 0);
    }

    public static void calculateTableAppSecond() {
        calculateTable(BaseApplication.getApplication(), true, 0);
    }

    public static void calculateDefaultApp() {
        calculateDefaultTable(BaseApplication.getApplication());
    }

    /**
     * Slots 9 and 10; callers pass the muzzle velocity and its unit code.
     */
    public static void setSpeedParams(float distanceSpeed, float singleSpeed) {
        calibrationValues[9] = distanceSpeed;
        calibrationValues[10] = singleSpeed;
    }

    /**
     * Slots 20 to 26 in argument order; callers pass altitude, pressure, humidity, temperature,
     * temperatureUtil, pressureUnit and altitudeUnit.
     */
    public static void setSettingsParams(float geographicHeight, float pressure, float humidity, float realTemperature, float referenceTemperature, float curveSlope, float paramInput) {
        calibrationValues[20] = geographicHeight;
        calibrationValues[21] = pressure;
        calibrationValues[22] = humidity;
        calibrationValues[23] = realTemperature;
        calibrationValues[24] = referenceTemperature;
        calibrationValues[25] = curveSlope;
        calibrationValues[26] = paramInput;
    }

    /**
     * Slots 0 and 1; callers pass the ammunition's bc and model.
     */
    public static void setBaseAngles(float paramInput1, float paramInput2) {
        calibrationValues[0] = paramInput1;
        calibrationValues[1] = paramInput2;
    }

    /**
     * Slots 2 to 7: bullet diameter, length and weight, each followed by its unit code.
     */
    public static void setLimits(float ugc, float lgc, float uac, float lac, float uhc, float lhc) {
        calibrationValues[2] = ugc;
        calibrationValues[3] = lgc;
        calibrationValues[4] = uac;
        calibrationValues[5] = lac;
        calibrationValues[6] = uhc;
        calibrationValues[7] = lhc;
    }
    /**
     * Slots 27 to 32; callers pass 0, the shot angle, a range, curve.step, 1, and either a unit or
     * TARGET_SPEED.
     */
    public static void setTargetParams(float angle, float elevation, float wheelbase, float distanceSpeed, float windDirection, float sightDistance) {
        calibrationValues[27] = angle;
        calibrationValues[28] = elevation;
        calibrationValues[29] = wheelbase;
        calibrationValues[30] = distanceSpeed;
        calibrationValues[31] = windDirection;
        calibrationValues[32] = sightDistance;
    }

    /**
     * Slots 15 to 17; callers pass the curve's direction, twist and twist unit.
     */
    public static void setRatioParams(float humidityEffect, float temperatureEffect, float pressureEffect) {
        calibrationValues[15] = humidityEffect;
        calibrationValues[16] = temperatureEffect;
        calibrationValues[17] = pressureEffect;
    }

    /**
     * Slots 18 and 19; callers pass the sight height and its unit.
     */
    public static void setLengthParams(float distanceEffect, float windEffect) {
        calibrationValues[18] = distanceEffect;
        calibrationValues[19] = windEffect;
    }

    /**
     * Slots 33 to 36; callers pass wind velocity, its unit, wind direction and its unit.
     */
    public static void setExtraParams(float staticBalance, float shellBalance, float machineVariation, float trajectoryThreshold) {
        calibrationValues[33] = staticBalance;
        calibrationValues[34] = shellBalance;
        calibrationValues[35] = machineVariation;
        calibrationValues[36] = trajectoryThreshold;
    }

    /**
     * Slots 11 and 12 get the zero distance and its unit, while 13 and 14 are set to 1 on every
     * call.
     */
    public static void setFlagParams(float magnusOption, float magnusTime) {
        calibrationValues[11] = magnusOption;
        calibrationValues[12] = magnusTime;
        calibrationValues[13] = 1;
        calibrationValues[14] = 1;
    }
}
