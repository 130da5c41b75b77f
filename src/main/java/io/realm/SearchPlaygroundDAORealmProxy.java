/*
 * Backs the SearchPlaygroundDAO model with a Realm row. Its accessors read and write three
 * nullable string columns (searchText, userIdx, historyDate) through the row held in proxyState.
 * They use column indexes that SearchPlaygroundDAOColumnInfo looks up from the schema by name.
 * Static helpers move objects into the database by building them from a JSONObject or a streaming
 * JsonReader, copying an unmanaged object in, or inserting rows straight through native table
 * calls; createDetachedCopy moves them back out. A proxy needs its context injected before any
 * accessor runs, and reads and normal writes first check that the owning Realm is still valid.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.fenlalin.coinsinger.model.dao.SearchPlaygroundDAO;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class SearchPlaygroundDAORealmProxy extends SearchPlaygroundDAO
    implements RealmObjectProxy, SearchPlaygroundDAORealmProxyInterface {

    /**
     * Holds the column index of each of the three fields, found by schema name so accessors never
     * rely on column position.
     */
    static final class SearchPlaygroundDAOColumnInfo extends ColumnInfo {
        long searchTextIndex;
        long userIdxIndex;
        long historyDateIndex;

        /**
         * Resolves each field name to its column index in the schema's SearchPlaygroundDAO entry;
         * the 3 given to super is the number of columns this info records.
         */
        SearchPlaygroundDAOColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SearchPlaygroundDAO");
            this.searchTextIndex = addColumnDetails("searchText", objectSchemaInfo);
            this.userIdxIndex = addColumnDetails("userIdx", objectSchemaInfo);
            this.historyDateIndex = addColumnDetails("historyDate", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the superclass constructor copies the shared state, then
         * copy(src, this) fills in the three indexes.
         */
        SearchPlaygroundDAOColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SearchPlaygroundDAOColumnInfo(this, mutable);
        }

        /**
         * Overwrites every index in dst with the one in src; both arguments must be
         * SearchPlaygroundDAOColumnInfo or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SearchPlaygroundDAOColumnInfo src = (SearchPlaygroundDAOColumnInfo) rawSrc;
            final SearchPlaygroundDAOColumnInfo dst = (SearchPlaygroundDAOColumnInfo) rawDst;
            dst.searchTextIndex = src.searchTextIndex;
            dst.userIdxIndex = src.userIdxIndex;
            dst.historyDateIndex = src.historyDateIndex;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set in realm$injectObjectContext; every accessor takes its column index from here.
     */
    private SearchPlaygroundDAOColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; ties this proxy to its Realm, its row and the
     * construction options.
     */
    private ProxyState<SearchPlaygroundDAO> proxyState;

    SearchPlaygroundDAORealmProxy() {
        // proxyState must already be set here by realm$injectObjectContext. Marking construction
        // finished moves the setters from default-value writes through the table to normal checked
        // writes on the row.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, default-value acceptance and excluded fields from the
     * current thread's object context into a new ProxyState. The early return means a repeat call
     * keeps the first state and does not rebind the proxy to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SearchPlaygroundDAOColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<SearchPlaygroundDAO>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Fails through checkIfValid if the Realm is no longer valid; otherwise it returns the
     * searchText cell of the bound row.
     */
    @SuppressWarnings("cast")
    public String realmGet$searchText() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.searchTextIndex);
    }

    /**
     * While the object is still under construction, the value is written only if the context
     * accepts default values, and then goes through the table with the default flag true. After
     * construction, a null value clears the cell and any other value is stored as given.
     */
    public void realmSet$searchText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.searchTextIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.searchTextIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Outside construction, a closed or invalid Realm makes this check fail before the row is
        // touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.searchTextIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.searchTextIndex, value);
        }
    }

    /**
     * Reads the userIdx cell after the same validity check as realmGet$searchText.
     */
    @SuppressWarnings("cast")
    public String realmGet$userIdx() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userIdxIndex);
    }

    /**
     * Follows the same construction and default-value rules as realmSet$searchText, for the
     * userIdx column.
     */
    public void realmSet$userIdx(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userIdxIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.userIdxIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userIdxIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.userIdxIndex, value);
        }
    }

    /**
     * Reads the historyDate cell after the same validity check as the other getters.
     */
    @SuppressWarnings("cast")
    public String realmGet$historyDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.historyDateIndex);
    }

    /**
     * Follows the same construction and default-value rules as realmSet$searchText, for the
     * historyDate column.
     */
    public void realmSet$historyDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.historyDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.historyDateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.historyDateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.historyDateIndex, value);
        }
    }

    /**
     * Describes the expected class as 3 persisted properties and 0 computed ones. Each property is
     * a STRING whose three flags are false, which in Realm means it is not a primary key, not
     * indexed and not required, so null is allowed.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SearchPlaygroundDAO", 3, 0);
        builder.addPersistedProperty("searchText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("userIdx", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("historyDate", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static SearchPlaygroundDAOColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SearchPlaygroundDAOColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "SearchPlaygroundDAO";
    }

    /**
     * Field names in declaration order, wrapped as unmodifiable so callers cannot change the list
     * that every call shares.
     */
    private static final List<String> FIELD_NAMES;

    static {
        final ArrayList<String> fieldNames = new ArrayList<String>(3);
        fieldNames.add("searchText");
        fieldNames.add("userIdx");
        fieldNames.add("historyDate");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates the managed object first, with true telling createObjectInternal to accept default
     * values. It then applies only the keys present in json: a missing key leaves the field as it
     * is, an explicit JSON null stores null, and any other value is read with getString. For
     * example, {"searchText":"abc","userIdx":null} sets searchText to abc, sets userIdx to null
     * and leaves historyDate alone.
     */
    @SuppressWarnings("cast")
    public static SearchPlaygroundDAO createOrUpdateUsingJsonObject(Realm realm,
            JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        SearchPlaygroundDAO obj = realm.createObjectInternal(SearchPlaygroundDAO.class, true, excludeFields);
        final SearchPlaygroundDAORealmProxyInterface objProxy = (SearchPlaygroundDAORealmProxyInterface) obj;
        if (json.has("searchText")) {
            if (json.isNull("searchText")) {
                objProxy.realmSet$searchText(null);
            } else {
                objProxy.realmSet$searchText((String) json.getString("searchText"));
            }
        }
        if (json.has("userIdx")) {
            if (json.isNull("userIdx")) {
                objProxy.realmSet$userIdx(null);
            } else {
                objProxy.realmSet$userIdx((String) json.getString("userIdx"));
            }
        }
        if (json.has("historyDate")) {
            if (json.isNull("historyDate")) {
                objProxy.realmSet$historyDate(null);
            } else {
                objProxy.realmSet$historyDate((String) json.getString("historyDate"));
            }
        }
        return obj;
    }

    /**
     * Fills an unmanaged object from the stream and copies it into the Realm only after the
     * closing brace is read. An IOException or parse error thrown earlier therefore stops before
     * copyToRealm, so no row is added for this object.
     */
    @SuppressWarnings("cast")
    public static SearchPlaygroundDAO createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        SearchPlaygroundDAO obj = new SearchPlaygroundDAO();
        final SearchPlaygroundDAORealmProxyInterface objProxy = (SearchPlaygroundDAORealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("searchText")) {
                // A JSON null has to be consumed with skipValue, because nextString does not
                // accept a NULL token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$searchText(null);
                } else {
                    objProxy.realmSet$searchText((String) reader.nextString());
                }
            } else if (name.equals("userIdx")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$userIdx(null);
                } else {
                    objProxy.realmSet$userIdx((String) reader.nextString());
                }
            } else if (name.equals("historyDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$historyDate(null);
                } else {
                    objProxy.realmSet$historyDate((String) reader.nextString());
                }
            } else {
                // Any other key is skipped along with its whole value, including nested objects or
                // arrays, so extra fields in the input are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm makes a managed copy; the returned object, not obj, is the one held by the
        // Realm.
        return realm.copyToRealm(obj);
    }

    /**
     * Hands back the object itself if it is already managed by a Realm at the same path. It throws
     * for an object managed on another thread. Otherwise it reuses a copy already in cache or
     * makes a new one through copy.
     */
    public static SearchPlaygroundDAO copyOrUpdate(Realm realm, SearchPlaygroundDAO object,
            boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // Managed objects are bound to their thread, so copying across threads throws
                // IllegalArgumentException before anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path means the object already lives in this Realm, so
                // no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps each source object to the copy made for it during this operation, so an
        // object reached twice yields a single copy.
        RealmModel realmObject = cache.get(object);
        if (realmObject != null) {
            return (SearchPlaygroundDAO) realmObject;
        }

        return copy(realm, object, update, cache);
    }

    /**
     * Creates a managed object without accepting default values, then sets each field from the
     * source through its setter. The new object goes into cache before its fields are copied, so a
     * later lookup of the same source finds it.
     */
    @SuppressWarnings("cast")
    public static SearchPlaygroundDAO copy(Realm realm, SearchPlaygroundDAO newObject,
            boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SearchPlaygroundDAO) cachedRealmObject;
        }

        SearchPlaygroundDAO realmObject = realm.createObjectInternal(SearchPlaygroundDAO.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        final SearchPlaygroundDAORealmProxyInterface realmObjectSource = (SearchPlaygroundDAORealmProxyInterface) newObject;
        final SearchPlaygroundDAORealmProxyInterface realmObjectCopy = (SearchPlaygroundDAORealmProxyInterface) realmObject;
        realmObjectCopy.realmSet$searchText(realmObjectSource.realmGet$searchText());
        realmObjectCopy.realmSet$userIdx(realmObjectSource.realmGet$userIdx());
        realmObjectCopy.realmSet$historyDate(realmObjectSource.realmGet$historyDate());
        return realmObject;
    }

    public static long insert(Realm realm, SearchPlaygroundDAO object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        // The table, its native pointer and the column info are fetched once per call. The final
        // false on each native write means the value is not written as a default.
        Table table = realm.getTable(SearchPlaygroundDAO.class);
        long tableNativePtr = table.getNativePtr();
        SearchPlaygroundDAOColumnInfo columnInfo = (SearchPlaygroundDAOColumnInfo) realm.getSchema().getColumnInfo(SearchPlaygroundDAO.class);
        // Creates a row in the table and yields its index, which is then cached and returned.
        long rowIndex = OsObject.createRow(table);
        // Recorded before the fields are written so the caller's cache already maps this source
        // object to its row.
        cache.put(object, rowIndex);
        String realmGet$searchText = ((SearchPlaygroundDAORealmProxyInterface)object).realmGet$searchText();
        // A null field is skipped, so that cell keeps whatever the new row starts with.
        if (realmGet$searchText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.searchTextIndex, rowIndex, realmGet$searchText, false);
        }
        String realmGet$userIdx = ((SearchPlaygroundDAORealmProxyInterface)object).realmGet$userIdx();
        if (realmGet$userIdx != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdxIndex, rowIndex, realmGet$userIdx, false);
        }
        String realmGet$historyDate = ((SearchPlaygroundDAORealmProxyInterface)object).realmGet$historyDate();
        if (realmGet$historyDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.historyDateIndex, rowIndex, realmGet$historyDate, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert that looks up the table and column info once for the whole iterator. An
     * object already in cache is skipped, so the same instance appearing twice gives one row.
     * Every element must be a SearchPlaygroundDAO or the cast throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SearchPlaygroundDAO.class);
        long tableNativePtr = table.getNativePtr();
        SearchPlaygroundDAOColumnInfo columnInfo = (SearchPlaygroundDAOColumnInfo) realm.getSchema().getColumnInfo(SearchPlaygroundDAO.class);
        SearchPlaygroundDAO object = null;
        while (objects.hasNext()) {
            object = (SearchPlaygroundDAO) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy)object;
                    // Already managed by a Realm at this path: only its existing row index is
                    // recorded, and no row is created.
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$searchText = ((SearchPlaygroundDAORealmProxyInterface)object).realmGet$searchText();
                if (realmGet$searchText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.searchTextIndex, rowIndex, realmGet$searchText, false);
                }
                String realmGet$userIdx = ((SearchPlaygroundDAORealmProxyInterface)object).realmGet$userIdx();
                if (realmGet$userIdx != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userIdxIndex, rowIndex, realmGet$userIdx, false);
                }
                String realmGet$historyDate = ((SearchPlaygroundDAORealmProxyInterface)object).realmGet$historyDate();
                if (realmGet$historyDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.historyDateIndex, rowIndex, realmGet$historyDate, false);
                }
            }
        }
    }

    /**
     * Differs from insert in writing an explicit null for a null field instead of skipping it.
     * With no primary key in the schema, nothing is matched against existing rows, so each call
     * for an unmanaged object creates a new row.
     */
    public static long insertOrUpdate(Realm realm, SearchPlaygroundDAO object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(SearchPlaygroundDAO.class);
        long tableNativePtr = table.getNativePtr();
        SearchPlaygroundDAOColumnInfo columnInfo = (SearchPlaygroundDAOColumnInfo) realm.getSchema().getColumnInfo(SearchPlaygroundDAO.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$searchText = ((SearchPlaygroundDAORealmProxyInterface)object).realmGet$searchText();
        if (realmGet$searchText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.searchTextIndex, rowIndex, realmGet$searchText, false);
        } else {
            // Writing null explicitly makes the stored cell match the object's null field.
            Table.nativeSetNull(tableNativePtr, columnInfo.searchTextIndex, rowIndex, false);
        }
        String realmGet$userIdx = ((SearchPlaygroundDAORealmProxyInterface)object).realmGet$userIdx();
        if (realmGet$userIdx != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdxIndex, rowIndex, realmGet$userIdx, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdxIndex, rowIndex, false);
        }
        String realmGet$historyDate = ((SearchPlaygroundDAORealmProxyInterface)object).realmGet$historyDate();
        if (realmGet$historyDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.historyDateIndex, rowIndex, realmGet$historyDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.historyDateIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache check and same-Realm skipping as the bulk
     * insert and explicit nulls for null fields.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SearchPlaygroundDAO.class);
        long tableNativePtr = table.getNativePtr();
        SearchPlaygroundDAOColumnInfo columnInfo = (SearchPlaygroundDAOColumnInfo) realm.getSchema().getColumnInfo(SearchPlaygroundDAO.class);
        SearchPlaygroundDAO object = null;
        while (objects.hasNext()) {
            object = (SearchPlaygroundDAO) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy)object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$searchText = ((SearchPlaygroundDAORealmProxyInterface)object).realmGet$searchText();
                if (realmGet$searchText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.searchTextIndex, rowIndex, realmGet$searchText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.searchTextIndex, rowIndex, false);
                }
                String realmGet$userIdx = ((SearchPlaygroundDAORealmProxyInterface)object).realmGet$userIdx();
                if (realmGet$userIdx != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userIdxIndex, rowIndex, realmGet$userIdx, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userIdxIndex, rowIndex, false);
                }
                String realmGet$historyDate = ((SearchPlaygroundDAORealmProxyInterface)object).realmGet$historyDate();
                if (realmGet$historyDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.historyDateIndex, rowIndex, realmGet$historyDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.historyDateIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a new unmanaged one. cache maps each source to its copy and to
     * the shallowest depth at which that copy was filled. A copy reached again at the same or a
     * deeper level is returned as is, while reaching it at a shallower level refills the same
     * instance and lowers minDepth. For example, a copy cached at minDepth 2 and reached at depth
     * 1 is refilled and minDepth becomes 1; reached at depth 3 it is returned untouched.
     */
    public static SearchPlaygroundDAO createDetachedCopy(SearchPlaygroundDAO realmObject,
            int currentDepth, int maxDepth, Map<RealmModel,RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or given null, the result is null; with maxDepth 0, only the top-level
        // call at depth 0 copies.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SearchPlaygroundDAO unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SearchPlaygroundDAO();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (SearchPlaygroundDAO)cachedObject.object;
            }
            unmanagedObject = (SearchPlaygroundDAO)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final SearchPlaygroundDAORealmProxyInterface unmanagedCopy = (SearchPlaygroundDAORealmProxyInterface) unmanagedObject;
        final SearchPlaygroundDAORealmProxyInterface realmSource = (SearchPlaygroundDAORealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$searchText(realmSource.realmGet$searchText());
        unmanagedCopy.realmSet$userIdx(realmSource.realmGet$userIdx());
        unmanagedCopy.realmSet$historyDate(realmSource.realmGet$historyDate());
        return unmanagedObject;
    }

    /**
     * An invalid object, such as one that was deleted or whose Realm is closed, prints as Invalid
     * object rather than failing on the field reads; a null field prints as the text null.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SearchPlaygroundDAO = proxy[");
        stringBuilder.append("{searchText:");
        stringBuilder.append(realmGet$searchText() != null ? realmGet$searchText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userIdx:");
        stringBuilder.append(realmGet$userIdx() != null ? realmGet$userIdx() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{historyDate:");
        stringBuilder.append(realmGet$historyDate() != null ? realmGet$historyDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, the table name and the row index with the usual 17 and 31 scheme,
     * so two proxies for the same row hash alike, consistent with equals. The index is folded to
     * an int by XOR of its high and low 32 bits, so row 5 contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and point at the same row index of the
     * same table in a Realm at the same path; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SearchPlaygroundDAORealmProxy aSearchPlaygroundDAO = (SearchPlaygroundDAORealmProxy)o;

        String realmName = proxyState.getRealm$realm().getPath();
        String otherRealmName = aSearchPlaygroundDAO.proxyState.getRealm$realm().getPath();
        // Two null paths count as equal here, while a null path against a non-null one does not.
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSearchPlaygroundDAO.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aSearchPlaygroundDAO.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
