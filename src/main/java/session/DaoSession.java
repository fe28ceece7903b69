/*
 * Builds a greenDAO session: for each of five DAOs it copies the shared config, gives the copy an
 * identity scope of the requested type, constructs the DAO over it, and registers the DAO under
 * its entity class so session-level calls reach it. clear empties those scopes, and the getters
 * hand out the DAOs built here.
 */
package session;

import com.gallafen.gpl.greenDao.AmmunitionEntryDao;
import com.gallafen.gpl.greenDao.CumstomTableEntryDao;
import com.gallafen.gpl.greenDao.CumstomTableListEntryDao;
import com.gallafen.gpl.greenDao.GplEntryDao;
import com.gallafen.gpl.greenDao.GunEntryDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import entity.AmmunitionEntry;
import entity.AtmosphereParams;
import entity.CumstomTableEntry;
import entity.CumstomTableListEntry;
import entity.CurveData;

/** greenDAO session over the five DAOs, as the generator writes it. */
public class DaoSession extends AbstractDaoSession {
    private final DaoConfig ammunitionEntryDaoConfig, cumstomTableEntryDaoConfig, cumstomTableListEntryDaoConfig, gplEntryDaoConfig, gunEntryDaoConfig;
    private final AmmunitionEntryDao ammunitionEntryDao;
    private final CumstomTableEntryDao cumstomTableEntryDao;
    private final CumstomTableListEntryDao cumstomTableListEntryDao;
    private final GplEntryDao gplEntryDao;
    private final GunEntryDao gunEntryDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Cloning keeps this session's identity scope separate from other sessions built from the
        // same map; the map must hold all five DAO classes, since get returns null for an absent
        // class and the clone call then throws.
        ammunitionEntryDaoConfig = daoConfigMap.get(AmmunitionEntryDao.class).clone();
        ammunitionEntryDaoConfig.initIdentityScope(type);
        cumstomTableEntryDaoConfig = daoConfigMap.get(CumstomTableEntryDao.class).clone();
        cumstomTableEntryDaoConfig.initIdentityScope(type);
        cumstomTableListEntryDaoConfig = daoConfigMap.get(CumstomTableListEntryDao.class).clone();
        cumstomTableListEntryDaoConfig.initIdentityScope(type);
        gplEntryDaoConfig = daoConfigMap.get(GplEntryDao.class).clone();
        gplEntryDaoConfig.initIdentityScope(type);
        gunEntryDaoConfig = daoConfigMap.get(GunEntryDao.class).clone();
        gunEntryDaoConfig.initIdentityScope(type);

        ammunitionEntryDao = new AmmunitionEntryDao(ammunitionEntryDaoConfig, this);
        cumstomTableEntryDao = new CumstomTableEntryDao(cumstomTableEntryDaoConfig, this);
        cumstomTableListEntryDao = new CumstomTableListEntryDao(cumstomTableListEntryDaoConfig, this);
        gplEntryDao = new GplEntryDao(gplEntryDaoConfig, this);
        gunEntryDao = new GunEntryDao(gunEntryDaoConfig, this);

        // Maps each entity class to its DAO for the session's generic calls; AtmosphereParams goes
        // to GplEntryDao and CurveData to GunEntryDao, so storing a CurveData through the session
        // uses GunEntryDao.
        registerDao(AmmunitionEntry.class, ammunitionEntryDao);
        registerDao(CumstomTableEntry.class, cumstomTableEntryDao);
        registerDao(CumstomTableListEntry.class, cumstomTableListEntryDao);
        registerDao(AtmosphereParams.class, gplEntryDao);
        registerDao(CurveData.class, gunEntryDao);
    }

    /**
     * Empties each identity scope, so later loads build fresh objects from the database instead of
     * returning cached instances; the DAOs and the database stay in use.
     */
    public void clear() {
        ammunitionEntryDaoConfig.clearIdentityScope();
        cumstomTableEntryDaoConfig.clearIdentityScope();
        cumstomTableListEntryDaoConfig.clearIdentityScope();
        gplEntryDaoConfig.clearIdentityScope();
        gunEntryDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the single DAO this session built, so repeated calls give the same
     * instance.
     */
    public AmmunitionEntryDao getAmmunitionEntryDao() { return ammunitionEntryDao; }
    public CumstomTableEntryDao getCumstomTableEntryDao() { return cumstomTableEntryDao; }
    public CumstomTableListEntryDao getCumstomTableListEntryDao() { return cumstomTableListEntryDao; }
    public GplEntryDao getGplEntryDao() { return gplEntryDao; }
    public GunEntryDao getGunEntryDao() { return gunEntryDao; }
}
