/*
 * libgpl: JNI side of com.gallafen.gpl.GplNativeMethod.
 * Unit converters, the standard G1/G7 drag tables and a point-mass trajectory solver.
 * Unit codes are the app's (TableCalculator): length 10 in, 11 ft, 12 yd, 15 mm, 16 cm, 17 m;
 * temperature 50 F, 51 C; pressure 40 mmHg, 41 inHg, 43 hPa, 44 psi; speed 60 m/s, 61 km/h,
 * 62 ft/s, 63 mph (3 = mph for wind); weight 70 gr, 72 g; drag model 1 = G1, otherwise G7.
 */
#include <jni.h>
#include <math.h>
#include <stdlib.h>

#define JF(name) JNICALL Java_com_gallafen_gpl_GplNativeMethod_##name

/* Converts value in unit src of a group (factors to a common base) into every unit of it. */
static jfloatArray convert(JNIEnv *env, const double *f, int n, jfloat value, jint src) {
    jfloat out[8] = {0};
    if (src >= 0 && src < n) {
        double base = value * f[src];
        for (int i = 0; i < n; i++) out[i] = (jfloat) (base / f[i]);
    }
    jfloatArray arr = (*env)->NewFloatArray(env, n);
    (*env)->SetFloatArrayRegion(env, arr, 0, n, out);
    return arr;
}

/* m, in, ft, yd, dm (base m) */
JNIEXPORT jfloatArray JF(distanceUnit)(JNIEnv *env, jclass c, jfloat v, jint u) {
    static const double f[] = {1, 0.0254, 0.3048, 0.9144, 0.1};
    return convert(env, f, 5, v, u);
}

/* MOA, MRAD, cm/100m, in/100yd, degree (base mrad) */
JNIEXPORT jfloatArray JF(Angular)(JNIEnv *env, jclass c, jfloat v, jint u) {
    static const double f[] = {M_PI / 10.8, 1, 0.1, 1 / 3.6, M_PI / 0.18};
    return convert(env, f, 5, v, u);
}

/* g, kg, lb, gr, oz (base g) */
JNIEXPORT jfloatArray JF(WeigthUnit)(JNIEnv *env, jclass c, jfloat v, jint u) {
    static const double f[] = {1, 1000, 453.59237, 0.06479891, 28.349523125};
    return convert(env, f, 5, v, u);
}

/* atm, hPa, psi, mbar, mmHg, inHg (base Pa) */
JNIEXPORT jfloatArray JF(PressureUnit)(JNIEnv *env, jclass c, jfloat v, jint u) {
    static const double f[] = {101325, 100, 6894.757293, 100, 133.322387, 3386.389};
    return convert(env, f, 6, v, u);
}

/* m/s, km/h, ft/s, mph (base m/s) */
JNIEXPORT jfloatArray JF(SpeedUtil)(JNIEnv *env, jclass c, jfloat v, jint u) {
    static const double f[] = {1, 1 / 3.6, 0.3048, 0.44704};
    return convert(env, f, 4, v, u);
}

/* ft-lbf, N·m, kgf·m, in-lbf (base N·m) */
JNIEXPORT jfloatArray JF(Torque)(JNIEnv *env, jclass c, jfloat v, jint u) {
    static const double f[] = {1.3558179483, 1, 9.80665, 0.112984829};
    return convert(env, f, 4, v, u);
}

/* Standard drag functions, (Mach, Cd) pairs (BRL/JBM G1 and G7 tables). */
static const float G1[][2] = {
    {0.00f,.2629f},{0.05f,.2558f},{0.10f,.2487f},{0.15f,.2413f},{0.20f,.2344f},{0.25f,.2278f},{0.30f,.2214f},
    {0.35f,.2155f},{0.40f,.2104f},{0.45f,.2061f},{0.50f,.2032f},{0.55f,.2020f},{0.60f,.2034f},{0.70f,.2165f},
    {0.725f,.2230f},{0.75f,.2313f},{0.775f,.2417f},{0.80f,.2546f},{0.825f,.2706f},{0.85f,.2901f},{0.875f,.3136f},
    {0.90f,.3415f},{0.925f,.3734f},{0.95f,.4084f},{0.975f,.4448f},{1.00f,.4805f},{1.025f,.5136f},{1.05f,.5427f},
    {1.075f,.5677f},{1.10f,.5883f},{1.125f,.6053f},{1.15f,.6191f},{1.20f,.6393f},{1.25f,.6518f},{1.30f,.6589f},
    {1.35f,.6621f},{1.40f,.6625f},{1.45f,.6607f},{1.50f,.6573f},{1.55f,.6528f},{1.60f,.6474f},{1.65f,.6413f},
    {1.70f,.6347f},{1.75f,.6280f},{1.80f,.6210f},{1.85f,.6141f},{1.90f,.6072f},{1.95f,.6003f},{2.00f,.5934f},
    {2.05f,.5867f},{2.10f,.5804f},{2.15f,.5743f},{2.20f,.5685f},{2.25f,.5630f},{2.30f,.5577f},{2.35f,.5527f},
    {2.40f,.5481f},{2.45f,.5438f},{2.50f,.5397f},{2.60f,.5325f},{2.70f,.5264f},{2.80f,.5211f},{2.90f,.5168f},
    {3.00f,.5133f},{3.10f,.5105f},{3.20f,.5084f},{3.30f,.5067f},{3.40f,.5054f},{3.50f,.5040f},{3.60f,.5030f},
    {3.70f,.5022f},{3.80f,.5016f},{3.90f,.5010f},{4.00f,.5006f},{4.20f,.4998f},{4.40f,.4995f},{4.60f,.4992f},
    {4.80f,.4990f},{5.00f,.4988f}};
static const float G7[][2] = {
    {0.00f,.1198f},{0.05f,.1197f},{0.10f,.1196f},{0.15f,.1194f},{0.20f,.1193f},{0.25f,.1194f},{0.30f,.1194f},
    {0.35f,.1194f},{0.40f,.1193f},{0.45f,.1193f},{0.50f,.1194f},{0.55f,.1193f},{0.60f,.1194f},{0.65f,.1197f},
    {0.70f,.1202f},{0.725f,.1207f},{0.75f,.1215f},{0.775f,.1226f},{0.80f,.1242f},{0.825f,.1266f},{0.85f,.1306f},
    {0.875f,.1368f},{0.90f,.1464f},{0.925f,.1660f},{0.95f,.2054f},{0.975f,.2993f},{1.00f,.3803f},{1.025f,.4015f},
    {1.05f,.4043f},{1.075f,.4034f},{1.10f,.4014f},{1.125f,.3987f},{1.15f,.3955f},{1.20f,.3884f},{1.25f,.3810f},
    {1.30f,.3732f},{1.35f,.3657f},{1.40f,.3580f},{1.50f,.3440f},{1.55f,.3376f},{1.60f,.3315f},{1.65f,.3260f},
    {1.70f,.3209f},{1.75f,.3160f},{1.80f,.3117f},{1.85f,.3078f},{1.90f,.3042f},{1.95f,.3010f},{2.00f,.2980f},
    {2.05f,.2951f},{2.10f,.2922f},{2.15f,.2892f},{2.20f,.2864f},{2.25f,.2835f},{2.30f,.2807f},{2.35f,.2779f},
    {2.40f,.2752f},{2.45f,.2725f},{2.50f,.2697f},{2.55f,.2670f},{2.60f,.2643f},{2.65f,.2615f},{2.70f,.2588f},
    {2.75f,.2561f},{2.80f,.2533f},{2.85f,.2506f},{2.90f,.2479f},{2.95f,.2451f},{3.00f,.2424f},{3.10f,.2368f},
    {3.20f,.2313f},{3.30f,.2258f},{3.40f,.2205f},{3.50f,.2154f},{3.60f,.2106f},{3.70f,.2060f},{3.80f,.2017f},
    {3.90f,.1975f},{4.00f,.1935f},{4.20f,.1861f},{4.40f,.1793f},{4.60f,.1730f},{4.80f,.1672f},{5.00f,.1618f}};
#define NG1 ((int) (sizeof G1 / sizeof G1[0]))
#define NG7 ((int) (sizeof G7 / sizeof G7[0]))

/* [number of pairs, Mach0, Cd0, Mach1, Cd1, ...] of G1 (m == 1) or G7. */
JNIEXPORT jfloatArray JF(getModule)(JNIEnv *env, jclass c, jint m) {
    const float (*t)[2] = m == 1 ? G1 : G7;
    int n = m == 1 ? NG1 : NG7;
    jfloatArray arr = (*env)->NewFloatArray(env, 1 + 2 * n);
    jfloat head = (jfloat) n;
    (*env)->SetFloatArrayRegion(env, arr, 0, 1, &head);
    (*env)->SetFloatArrayRegion(env, arr, 1, 2 * n, (const jfloat *) t);
    return arr;
}

static double cd_at(const float (*t)[2], int n, double mach) {
    if (mach <= t[0][0]) return t[0][1];
    for (int i = 1; i < n; i++)
        if (mach <= t[i][0])
            return t[i - 1][1] + (t[i][1] - t[i - 1][1]) * (mach - t[i - 1][0]) / (t[i][0] - t[i - 1][0]);
    return t[n - 1][1];
}

static double to_ft(double v, int u) {   /* lengths */
    switch (u) {
        case 10: return v / 12; case 11: return v; case 12: return v * 3;
        case 15: return v / 304.8; case 16: return v / 30.48; default: return v / 0.3048;
    }
}
static double to_fps(double v, int u) {  /* speeds */
    switch (u) {
        case 60: return v / 0.3048; case 61: return v / 1.09728; case 3: case 63: return v * 1.4666667;
        default: return v;
    }
}

typedef struct {
    const float (*tab)[2]; int ntab;
    double bc, h, vel, angle, cosa, sina, rho, sound, wx, wz, spin, wgr;
} Shot;

/* One integration state: x along the horizontal, y up, z right (ft, ft/s). */
typedef struct { double t, x, y, z, vx, vy, vz; } State;

static void deriv(const Shot *s, const State *p, double *a) {
    double rx = p->vx - s->wx, ry = p->vy, rz = p->vz - s->wz;
    double v = sqrt(rx * rx + ry * ry + rz * rz);
    /* Retardation of the standard projectile scaled by BC (lb/in²) and air density ratio. */
    double k = s->rho * cd_at(s->tab, s->ntab, v / s->sound) * 2.08551e-4 / s->bc * v;
    a[0] = -k * rx; a[1] = -k * ry - 32.17405; a[2] = -k * rz;
}

static void step(const Shot *s, State *p, double dt) {  /* midpoint (RK2) */
    double a[3];
    deriv(s, p, a);
    State m = *p;
    m.vx += a[0] * dt / 2; m.vy += a[1] * dt / 2; m.vz += a[2] * dt / 2;
    deriv(s, &m, a);
    p->x += m.vx * dt; p->y += m.vy * dt; p->z += m.vz * dt;
    p->vx += a[0] * dt; p->vy += a[1] * dt; p->vz += a[2] * dt;
    p->t += dt;
}

/*
 * Flies the bullet with bore elevation `elev` (rad above the line of sight, which is inclined by
 * s->angle) and records the state where it crosses each line-of-sight distance d[i] (ft);
 * returns how many were reached. Positions are given in the line-of-sight frame.
 */
static int fly(const Shot *s, double elev, const double *d, int n, State *rec) {
    State p = {0, 0, 0, 0, 0, 0, 0};
    double th = s->angle + elev;
    p.x = s->h * s->sina; p.y = -s->h * s->cosa;  /* bore sits h below the sight, perpendicular to it */
    p.vx = s->vel * cos(th); p.vy = s->vel * sin(th);
    int i = 0;
    while (i < n && d[i] <= 0) { rec[i] = p; rec[i].x = 0; rec[i].y = -s->h; i++; }
    double prev = 0;
    State q = p;
    while (i < n && p.t < 60) {
        q = p;
        double v = sqrt(p.vx * p.vx + p.vy * p.vy + p.vz * p.vz);
        step(s, &p, fmin(0.0005, 0.5 / v));
        double r = p.x * s->cosa + p.y * s->sina;   /* distance along the line of sight */
        while (i < n && r >= d[i]) {
            double f = (d[i] - prev) / (r - prev);
            State o;
            o.t = q.t + (p.t - q.t) * f;
            double x = q.x + (p.x - q.x) * f, y = q.y + (p.y - q.y) * f;
            o.x = d[i]; o.y = -x * s->sina + y * s->cosa; o.z = q.z + (p.z - q.z) * f;
            o.vx = q.vx + (p.vx - q.vx) * f; o.vy = q.vy + (p.vy - q.vy) * f; o.vz = q.vz + (p.vz - q.vz) * f;
            rec[i++] = o;
        }
        prev = r;
        if (v < 50 || p.y < -30000) break;
    }
    return i;
}

/*
 * in[37]: 0 BC, 1 drag model, 2-3 bullet diameter+unit, 4-5 length+unit, 6-7 weight+unit,
 * 9-10 muzzle velocity+unit, 11-12 zero range+unit, 13-14 vertical/horizontal click (MOA per
 * click, 0 = 1), 15 twist direction (1 right, 2 left), 16-17 twist+unit, 18-19 sight height+unit,
 * 20 altitude, 21 pressure (station; 0 = from altitude), 22 humidity %, 23-24 temperature+unit,
 * 25 pressure unit, 26 altitude unit, 27+28 shot angle (deg), 29 maximum range, 30 step (rows are
 * written at every whole range unit, the caller picks the step), 33-34 wind speed+unit,
 * 35 wind direction (deg, 0 = from the target, 90 = from the right), 32 range unit.
 * Result: [rows, then rows+1 blocks of 16 floats]; row i is range i (in units of in[32]); rows the
 * bullet does not reach, and the last block, are zeros.
 */
JNIEXPORT jfloatArray JF(CalculatorChangeUtil)(JNIEnv *env, jclass c, jfloatArray jin, jint len) {
    float in[37] = {0};
    int n0 = (*env)->GetArrayLength(env, jin);
    (*env)->GetFloatArrayRegion(env, jin, 0, n0 < 37 ? n0 : 37, in);
    Shot s;
    s.tab = (int) in[1] == 1 ? G1 : G7; s.ntab = (int) in[1] == 1 ? NG1 : NG7;
    s.bc = in[0] > 0 ? in[0] : 0.5;
    s.h = to_ft(in[18], (int) in[19]);
    s.vel = to_fps(in[9], (int) in[10]);
    s.angle = (in[27] + in[28]) * M_PI / 180; s.cosa = cos(s.angle); s.sina = sin(s.angle);
    /* Atmosphere: density from station pressure, temperature and humidity (kg/m³ over 1.225). */
    double tc = (int) in[24] == 50 ? (in[23] - 32) / 1.8 : in[23], tk = tc + 273.15, pa;
    switch ((int) in[25]) {
        case 40: pa = in[21] * 133.322387; break; case 41: pa = in[21] * 3386.389; break;
        case 44: pa = in[21] * 6894.757; break; default: pa = in[21] * 100;
    }
    if (pa <= 0) {
        double alt = (int) in[26] == 11 ? in[20] * 0.3048 : in[20];
        pa = 101325 * pow(1 - 2.25577e-5 * alt, 5.25588);
    }
    double pv = in[22] / 100 * 610.78 * pow(10, 7.5 * tc / (tc + 237.3));
    s.rho = ((pa - pv) / (287.058 * tk) + pv / (461.495 * tk)) / 1.2250;
    s.sound = 20.0468 * sqrt(tk) / 0.3048;
    double wind = to_fps(in[33], (int) in[34]), wd = in[35] * M_PI / 180;
    s.wx = -wind * cos(wd); s.wz = -wind * sin(wd);
    /* Spin drift (Litz) from the Miller stability factor, if the bullet and twist are known. */
    double dia = to_ft(in[2], (int) in[3]) * 12, lenc = to_ft(in[4], (int) in[5]) * 12;
    s.wgr = (int) in[7] == 72 ? in[6] * 15.4323584 : in[6];
    double twist = to_ft(in[16], (int) in[17]) * 12;
    s.spin = 0;
    if (dia > 0 && lenc > 0 && s.wgr > 0 && twist > 0) {
        double tcal = twist / dia, l = lenc / dia;
        double sg = 30 * s.wgr / (tcal * tcal * dia * dia * dia * l * (1 + l * l))
                    * cbrt(s.vel / 2800) * (tc * 1.8 + 492) / 519 * 101325 / pa;
        s.spin = 1.25 * (sg + 1.2) * ((int) in[15] == 2 ? -1 : 1);
    }
    double unit = to_ft(1, (int) in[32]);
    int rows = in[29] > 0 ? (int) in[29] + 1 : 1;
    if (rows > 10001) rows = 10001;
    double *d = malloc(sizeof(double) * (rows + 1));
    State *rec = malloc(sizeof(State) * (rows + 1));
    /* Zero: bore elevation that puts the bullet on the line of sight at the zero range, flat, no wind. */
    Shot z = s;
    z.angle = 0; z.cosa = 1; z.sina = 0; z.wx = z.wz = 0;
    double zr = to_ft(in[11], (int) in[12]), elev = 0;
    if (zr > 0) {
        for (int it = 0; it < 30; it++) {
            State o;
            if (fly(&z, elev, &zr, 1, &o) < 1) break;
            elev -= o.y / zr;
            if (fabs(o.y) < 1e-5) break;
        }
    }
    for (int i = 0; i < rows; i++) d[i] = i * unit;
    int got = fly(&s, elev, d, rows, rec);
    int total = 1 + 16 * (rows + 1);
    jfloat *out = calloc(total, sizeof(jfloat));
    out[0] = (jfloat) rows;
    double cv = in[13] > 0 ? in[13] : 1, ch = in[14] > 0 ? in[14] : 1;
    for (int i = 0; i < got; i++) {
        const State *o = &rec[i];
        jfloat *r = out + 1 + 16 * i;
        double dropIn = -o->y * 12, windIn = (o->z + s.spin * pow(o->t, 1.83) / 12) * 12;
        double dm = o->x > 0 ? atan2(dropIn, o->x * 12) * 1000 : 0, wm = o->x > 0 ? atan2(windIn, o->x * 12) * 1000 : 0;
        double v = sqrt(o->vx * o->vx + o->vy * o->vy + o->vz * o->vz);
        r[0] = (jfloat) (elev * 1000);
        r[1] = (jfloat) (i * unit * 12);
        r[2] = (jfloat) o->t;
        r[3] = (jfloat) (dm * 3.4377468 / cv);
        r[4] = (jfloat) dropIn; r[5] = (jfloat) (dropIn * 2.54);
        r[6] = (jfloat) dm; r[7] = (jfloat) (dm * 3.4377468);
        r[8] = (jfloat) windIn; r[9] = (jfloat) (windIn * 2.54);
        r[10] = (jfloat) wm; r[11] = (jfloat) (wm * 3.4377468);
        r[12] = (jfloat) (wm * 3.4377468 / ch);
        r[13] = (jfloat) (v * 0.3048);
        r[14] = (jfloat) (s.wgr * v * v / 450240);
        r[15] = (jfloat) (v / s.sound);
    }
    jfloatArray arr = (*env)->NewFloatArray(env, total);
    (*env)->SetFloatArrayRegion(env, arr, 0, total, out);
    free(out); free(d); free(rec);
    return arr;
}
