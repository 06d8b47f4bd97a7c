/*
 * Maps TestQuestion objects to the TEST_QUESTION table, whose only column is the primary key.
 * greenDAO's AbstractDao calls these methods: bindValues fills insert and update statements,
 * readKey and readEntity build objects from cursor rows, and updateKeyAfterInsert copies the row
 * id the database assigned back into the object. Because the key is the only column, reads and
 * writes touch just that one value.
 */
package dalbelia.com.aqsc.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TEST_QUESTION".
*/
public class TestQuestionDao extends AbstractDao<TestQuestion, Long> {

    /**
     * The table name greenDAO uses in the SQL it builds for this DAO.
     */
    public static final String TABLENAME = "TEST_QUESTION";

    /**
     * Properties of entity TestQuestion.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0, Java field id, marked as the primary key and stored in the column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }


    public TestQuestionDao(DaoConfig config) {
        super(config);
    }
    
    public TestQuestionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement is CREATE TABLE IF NOT EXISTS, so calling it on an
        // existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TEST_QUESTION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table does nothing; otherwise SQLite reports an
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEST_QUESTION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TestQuestion entity) {
        // Clearing first stops a reused statement from keeping the previous entity's id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 unbound, which SQLite treats as NULL, so AUTOINCREMENT
            // picks the key on insert.
            stmt.bindLong(1, id);
        }
    }

    /**
     * The same binding as above, for the platform SQLiteStatement path that greenDAO also uses.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TestQuestion entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL column gives a null key, not 0, which is what getLong would return for NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TestQuestion readEntity(Cursor cursor, int offset) {
        // The id column is read at the cursor offset, so this also works when the entity's columns
        // are not first in the row.
        TestQuestion entity = new TestQuestion( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TestQuestion entity, int offset) {
        // Refills an existing object in place instead of creating a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(TestQuestion entity, long rowId) {
        // Writes the new row id into the entity, so after an insert it has a key and later updates
        // and deletes find its row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TestQuestion entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TestQuestion entity) {
        // An entity that has not been inserted has a null id, so this returns false for it.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run UPDATE statements for this entity.
        return true;
    }
    
}
