/*
 * Holds one DAO per entity for a single session. Each DAO gets its own copy of the shared config,
 * with an identity scope of the chosen type, and clear() empties those scopes.
 */
package com.daldero.voice.db.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.daldero.voice.entity.FileRecode;
import com.daldero.voice.entity.RecodeItem;
import com.daldero.voice.entity.RecodeThumb;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig fileRecodeDaoConfig;
    private final DaoConfig recodeItemDaoConfig;
    private final DaoConfig recodeThumbDaoConfig;

    private final FileRecodeDao fileRecodeDao;
    private final RecodeItemDao recodeItemDao;
    private final RecodeThumbDao recodeThumbDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config is cloned so this session's identity scope stays separate from other sessions
        // built from the same map. The DAO class must be registered in DaoMaster, or get returns
        // null.
        fileRecodeDaoConfig = daoConfigMap.get(FileRecodeDao.class).clone();
        fileRecodeDaoConfig.initIdentityScope(type);

        recodeItemDaoConfig = daoConfigMap.get(RecodeItemDao.class).clone();
        recodeItemDaoConfig.initIdentityScope(type);

        recodeThumbDaoConfig = daoConfigMap.get(RecodeThumbDao.class).clone();
        recodeThumbDaoConfig.initIdentityScope(type);

        // DAOs are built after their configs, so each one receives the initialized scope.
        fileRecodeDao = new FileRecodeDao(fileRecodeDaoConfig, this);
        recodeItemDao = new RecodeItemDao(recodeItemDaoConfig, this);
        recodeThumbDao = new RecodeThumbDao(recodeThumbDaoConfig, this);

        // Maps entity classes to DAOs, so the session's generic entity calls reach the right DAO.
        registerDao(FileRecode.class, fileRecodeDao);
        registerDao(RecodeItem.class, recodeItemDao);
        registerDao(RecodeThumb.class, recodeThumbDao);
    }
    
    public void clear() {
        // Drops cached entities, so later loads read from the database again.
        fileRecodeDaoConfig.clearIdentityScope();
        recodeItemDaoConfig.clearIdentityScope();
        recodeThumbDaoConfig.clearIdentityScope();
    }

    public FileRecodeDao getFileRecodeDao() {
        return fileRecodeDao;
    }

    public RecodeItemDao getRecodeItemDao() {
        return recodeItemDao;
    }

    public RecodeThumbDao getRecodeThumbDao() {
        return recodeThumbDao;
    }

}
