/*
 * Maps TestQues objects to rows of the TEST_QUES table through greenDAO: it creates and drops the
 * table, binds an entity's three values into a statement, and rebuilds an entity from a cursor.
 * The column order second, questionId, isAnswer is shared by Properties, the create statement, the
 * bind indices and the cursor offsets, so all four must change together. The table has no primary
 * key, so the key type is Void and the key methods return null or false.
 */
package dalbelia.com.aqsc.http.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import dalbelia.com.aqsc.dao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TEST_QUES".
 */
public class TestQuesDao extends AbstractDao<TestQues, Void> {

    public static final String TABLENAME = "TEST_QUES";

    /**
     * Properties of entity TestQues.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal, which matches the cursor offset used in
         * readEntity.
         */
        public final static Property Second = new Property(0, int.class, "second", false, "SECOND");
        public final static Property QuestionId = new Property(1, int.class, "questionId", false, "QUESTION_ID");
        public final static Property IsAnswer = new Property(2, boolean.class, "isAnswer", false, "IS_ANSWER");
    };


    public TestQuesDao(DaoConfig config) {
        super(config);
    }
    
    public TestQuesDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, the statement gains IF NOT EXISTS and skips an existing table
        // instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TEST_QUES\" (" + //
                "\"SECOND\" INTEGER NOT NULL ," + // 0: second
                "\"QUESTION_ID\" INTEGER NOT NULL ," + // 1: questionId
                "\"IS_ANSWER\" INTEGER NOT NULL );"); // 2: isAnswer
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEST_QUES\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TestQues entity) {
        stmt.clearBindings();
 
        // Bind indices start at 1, so the value for ordinal 0 goes to index 1.
        stmt.bindLong(1, entity.getSecond());
        stmt.bindLong(2, entity.getQuestionId());
        // The column is an INTEGER, so true is stored as 1 and false as 0.
        stmt.bindLong(3, entity.getIsAnswer() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TestQues entity) {
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getSecond());
        stmt.bindLong(2, entity.getQuestionId());
        stmt.bindLong(3, entity.getIsAnswer() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so there is never a key to read.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public TestQues readEntity(Cursor cursor, int offset) {
        // Any nonzero stored value reads back as true, so only 0 gives false.
        TestQues entity = new TestQues( //
            cursor.getInt(offset + 0), // second
            cursor.getInt(offset + 1), // questionId
            cursor.getShort(offset + 2) != 0 // isAnswer
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TestQues entity, int offset) {
        entity.setSecond(cursor.getInt(offset + 0));
        entity.setQuestionId(cursor.getInt(offset + 1));
        entity.setIsAnswer(cursor.getShort(offset + 2) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(TestQues entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(TestQues entity) {
        return null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(TestQues entity) {
        // Always false, since entities carry no key.
        return false;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
