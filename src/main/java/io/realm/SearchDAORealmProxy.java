/*
 * Binds a SearchDAO model to a Realm table of three nullable String columns. The proxy's getters
 * and setters read and write its row through a ProxyState filled by realm$injectObjectContext,
 * while static helpers build the expected schema, create objects from JSON, copy unmanaged objects
 * in, insert rows in bulk and make detached copies. SearchDAOColumnInfo holds the column indexes
 * that the accessors and native writes use, resolved by name from the schema. Setters take a
 * different path while the object is still under construction. equals and hashCode identify a
 * managed object by Realm path, table name and row index.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.fenlalin.coinsinger.model.dao.SearchDAO;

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

/**
 * Realm proxy for {@link com.fenlalin.coinsinger.model.dao.SearchDAO}.
 */
@SuppressWarnings("all")
public class SearchDAORealmProxy extends SearchDAO
        implements RealmObjectProxy, SearchDAORealmProxyInterface {

    /**
     * Column indexes for this proxy's table; null until realm$injectObjectContext copies them from
     * the object context.
     */
    private SearchDAOColumnInfo columnInfo;
    /**
     * Holds the Realm, row and construction flags this proxy works through; every accessor
     * dereferences it, so it must be injected before any accessor runs.
     */
    private ProxyState<SearchDAO> proxyState;

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * shares one schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static final List<String> FIELD_NAMES;

    static {
        // Field names in the same order as the schema properties; wrapped unmodifiable so callers
        // of getFieldNames cannot change the shared list.
        List<String> fieldNames = new ArrayList<String>(3);
        fieldNames.add("searchText");
        fieldNames.add("userIdx");
        fieldNames.add("historyDate");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The body only marks construction done; it depends on proxyState already having been set
     * through realm$injectObjectContext by the time it runs.
     */
    SearchDAORealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once injected, so a second call cannot swap the Realm or row already bound
        // to this proxy.
        if (this.proxyState != null) return;
        // The context must already carry this class's column info, row and flags; the cast fails
        // if it holds another model's column info.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SearchDAOColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SearchDAO>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$searchText() {
        // checkIfValid stops reads through a closed Realm or from a thread other than the owning
        // one before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.searchTextIndex);
    }

    public void realmSet$searchText(String value) {
        // During construction the write is dropped unless the context accepts default values;
        // accepted values go through the table, with the last argument true marking them as
        // defaults.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.searchTextIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.searchTextIndex, row.getIndex(), value, true);
            return;
        }
        // After construction the normal path validates the Realm and writes through the row; null
        // is stored as null, which the schema allows because the column is not required.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.searchTextIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.searchTextIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$userIdx() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.userIdxIndex);
    }

    public void realmSet$userIdx(String value) {
        // Same construction-time rule as realmSet$searchText, applied to the userIdx column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userIdxIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.userIdxIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userIdxIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.userIdxIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$historyDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.historyDateIndex);
    }

    public void realmSet$historyDate(String value) {
        // Same construction-time rule as realmSet$searchText, applied to the historyDate column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.historyDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.historyDateIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.historyDateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.historyDateIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Three persisted properties and no computed ones, under the same name that
        // SearchDAOColumnInfo looks up and getSimpleClassName returns.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SearchDAO", 3, 0);
        // The three flags are primary key, indexed and required, all false: no primary key, no
        // index, and null allowed in every column.
        builder.addPersistedProperty("searchText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("userIdx", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("historyDate", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indexes from the supplied schema, which must contain a SearchDAO object
     * entry.
     */
    public static SearchDAOColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SearchDAOColumnInfo(schemaInfo);
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static SearchDAO createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // With no excluded fields and default values accepted, the new object first takes any
        // defaults, and then only keys present in the JSON overwrite them; update is not read
        // because the model has no primary key.
        final List<String> excludeFields = Collections.emptyList();
        SearchDAO obj = realm.createObjectInternal(SearchDAO.class, true, excludeFields);
        SearchDAORealmProxyInterface objProxy = (SearchDAORealmProxyInterface) obj;
        // A missing key leaves the column as it is, an explicit JSON null stores null, and other
        // values pass through getString, which for example turns {"searchText": 5} into "5".
        if (json.has("searchText")) {
            if (json.isNull("searchText")) {
                objProxy.realmSet$searchText(null);
            } else {
                objProxy.realmSet$searchText(json.getString("searchText"));
            }
        }
        if (json.has("userIdx")) {
            if (json.isNull("userIdx")) {
                objProxy.realmSet$userIdx(null);
            } else {
                objProxy.realmSet$userIdx(json.getString("userIdx"));
            }
        }
        if (json.has("historyDate")) {
            if (json.isNull("historyDate")) {
                objProxy.realmSet$historyDate(null);
            } else {
                objProxy.realmSet$historyDate(json.getString("historyDate"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static SearchDAO createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Fields are collected on an unmanaged object first and are copied into the Realm only
        // after the whole JSON object has been read.
        SearchDAO obj = new SearchDAO();
        SearchDAORealmProxyInterface objProxy = (SearchDAORealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("searchText")) {
                // A JSON null token still has to be consumed with skipValue before null is set, or
                // the reader would stay positioned on it.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$searchText(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$searchText(null);
                }
            } else if (name.equals("userIdx")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$userIdx(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$userIdx(null);
                }
            } else if (name.equals("historyDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$historyDate(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$historyDate(null);
                }
            } else {
                // Unknown keys are skipped, so extra JSON fields do not fail the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The return value is the managed copy made by copyToRealm, not the unmanaged obj built
        // above.
        return realm.copyToRealm(obj);
    }

    public static SearchDAO copyOrUpdate(Realm realm, SearchDAO object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        // An object already managed on another thread is rejected, and one managed by this same
        // Realm file is returned unchanged. An object from a different Realm file on this thread
        // falls through and is copied.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm originRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (originRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException(
                        "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (originRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext ctx = BaseRealm.objectContext.get();
        // A cache hit means this object was already copied earlier in the same operation, so that
        // copy is reused instead of creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SearchDAO) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    public static SearchDAO copy(Realm realm, SearchDAO newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SearchDAO) cachedRealmObject;
        } else {
            // The row is created with default values refused, so only the source fields below
            // populate it; update is not read here either.
            SearchDAO realmObject = realm.createObjectInternal(SearchDAO.class, false, Collections.emptyList());
            // The cache entry is added before the fields are copied, so any later lookup of the
            // same source during this operation resolves to this copy.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            SearchDAORealmProxyInterface newObjectProxy = (SearchDAORealmProxyInterface) newObject;
            SearchDAORealmProxyInterface realmObjectCopy = (SearchDAORealmProxyInterface) realmObject;

            // All three fields are copied, nulls included, so the managed copy mirrors the source
            // field for field.
            realmObjectCopy.realmSet$searchText(newObjectProxy.realmGet$searchText());
            realmObjectCopy.realmSet$userIdx(newObjectProxy.realmGet$userIdx());
            realmObjectCopy.realmSet$historyDate(newObjectProxy.realmGet$historyDate());
            return realmObject;
        }
    }

    public static long insert(Realm realm, SearchDAO object, Map<RealmModel, Long> cache) {
        // An object already managed by this Realm file is not written again; its existing row
        // index is returned.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(SearchDAO.class);
        long tableNativePtr = table.getNativePtr();
        SearchDAOColumnInfo columnInfo = (SearchDAOColumnInfo) realm.getSchema().getColumnInfo(SearchDAO.class);
        // A fresh row is created, and null fields are skipped so they keep the new row's initial
        // value, whereas insertOrUpdate writes null explicitly.
        long rowIndex = OsObject.createRow(table);
        // Recording the row in the cache lets bulk callers skip this object if it appears again.
        cache.put(object, rowIndex);
        SearchDAORealmProxyInterface objProxy = (SearchDAORealmProxyInterface) object;
        String searchText = objProxy.realmGet$searchText();
        if (searchText != null) {
            // The last argument false marks these as ordinary writes rather than default values.
            Table.nativeSetString(tableNativePtr, columnInfo.searchTextIndex, rowIndex, searchText, false);
        }
        String userIdx = objProxy.realmGet$userIdx();
        if (userIdx != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdxIndex, rowIndex, userIdx, false);
        }
        String historyDate = objProxy.realmGet$historyDate();
        if (historyDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.historyDateIndex, rowIndex, historyDate, false);
        }
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        // Table, native pointer and column info are looked up once and reused for every object in
        // the loop.
        Table table = realm.getTable(SearchDAO.class);
        long tableNativePtr = table.getNativePtr();
        SearchDAOColumnInfo columnInfo = (SearchDAOColumnInfo) realm.getSchema().getColumnInfo(SearchDAO.class);
        SearchDAO object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields anything other than a
            // SearchDAO.
            object = (SearchDAO) objects.next();
            // Objects already in the cache, such as a duplicate seen earlier in the same iterator,
            // get no second row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Objects already managed by this Realm are recorded with their existing row index
                // instead of being inserted again.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            SearchDAORealmProxyInterface objProxy = (SearchDAORealmProxyInterface) object;
            String searchText = objProxy.realmGet$searchText();
            if (searchText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.searchTextIndex, rowIndex, searchText, false);
            }
            String userIdx = objProxy.realmGet$userIdx();
            if (userIdx != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userIdxIndex, rowIndex, userIdx, false);
            }
            String historyDate = objProxy.realmGet$historyDate();
            if (historyDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.historyDateIndex, rowIndex, historyDate, false);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, SearchDAO object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(SearchDAO.class);
        long tableNativePtr = table.getNativePtr();
        SearchDAOColumnInfo columnInfo = (SearchDAOColumnInfo) realm.getSchema().getColumnInfo(SearchDAO.class);
        // A new row is created for each unmanaged object because there is no primary key to find
        // an existing one; unlike insert, null fields are written explicitly as null.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        SearchDAORealmProxyInterface objProxy = (SearchDAORealmProxyInterface) object;
        String searchText = objProxy.realmGet$searchText();
        if (searchText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.searchTextIndex, rowIndex, searchText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.searchTextIndex, rowIndex, false);
        }
        String userIdx = objProxy.realmGet$userIdx();
        if (userIdx != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdxIndex, rowIndex, userIdx, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdxIndex, rowIndex, false);
        }
        String historyDate = objProxy.realmGet$historyDate();
        if (historyDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.historyDateIndex, rowIndex, historyDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.historyDateIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SearchDAO.class);
        long tableNativePtr = table.getNativePtr();
        SearchDAOColumnInfo columnInfo = (SearchDAOColumnInfo) realm.getSchema().getColumnInfo(SearchDAO.class);
        SearchDAO object = null;
        while (objects.hasNext()) {
            object = (SearchDAO) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // Same per-object steps as the single-object insertOrUpdate, with nulls written
            // explicitly.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            SearchDAORealmProxyInterface objProxy = (SearchDAORealmProxyInterface) object;
            String searchText = objProxy.realmGet$searchText();
            if (searchText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.searchTextIndex, rowIndex, searchText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.searchTextIndex, rowIndex, false);
            }
            String userIdx = objProxy.realmGet$userIdx();
            if (userIdx != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userIdxIndex, rowIndex, userIdx, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userIdxIndex, rowIndex, false);
            }
            String historyDate = objProxy.realmGet$historyDate();
            if (historyDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.historyDateIndex, rowIndex, historyDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.historyDateIndex, rowIndex, false);
            }
        }
    }

    public static SearchDAO createDetachedCopy(SearchDAO realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null input or a depth past maxDepth yields null; for example, maxDepth 0 with
        // currentDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SearchDAO unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SearchDAO();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at the same or a shallower depth is reused. If it was cached deeper,
            // for example at minDepth 2 and now reached at depth 1, it is refilled and minDepth is
            // lowered to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (SearchDAO) cachedObject.object;
            }
            unmanagedObject = (SearchDAO) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        SearchDAORealmProxyInterface unmanagedProxy = (SearchDAORealmProxyInterface) unmanagedObject;
        SearchDAORealmProxyInterface realmProxy = (SearchDAORealmProxyInterface) realmObject;
        // Each field is read from the managed object, so this must run while its Realm is open and
        // on its owning thread.
        unmanagedProxy.realmSet$searchText(realmProxy.realmGet$searchText());
        unmanagedProxy.realmSet$userIdx(realmProxy.realmGet$userIdx());
        unmanagedProxy.realmSet$historyDate(realmProxy.realmGet$historyDate());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that fails RealmObject.isValid prints as Invalid object instead of having its
        // row read by the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like SearchDAO = proxy[{searchText:abc},{userIdx:null},{historyDate:null}],
        // with null columns printed as the word null.
        StringBuilder stringBuilder = new StringBuilder("SearchDAO = proxy[");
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

    @Override
    public int hashCode() {
        // Hashes the row's location, not its field values, to match equals: the Realm path, table
        // name and row index are combined with the 17 and 31 multipliers.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high half into its low half; for
        // index 5 this adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass must match, an unmanaged SearchDAO never equals a proxy, even when its
        // field values are the same.
        if (o == null || getClass() != o.getClass()) return false;

        SearchDAORealmProxy aSearchDAO = (SearchDAORealmProxy) o;

        String realmName = proxyState.getRealm$realm().getPath();
        String otherRealmName = aSearchDAO.proxyState.getRealm$realm().getPath();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSearchDAO.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal when they point at the same row index of the same table in the
        // same Realm file.
        return proxyState.getRow$realm().getIndex() == aSearchDAO.proxyState.getRow$realm().getIndex();
    }

    /**
     * Same name as the object entry built in createExpectedObjectSchemaInfo and looked up by
     * SearchDAOColumnInfo.
     */
    public static String getSimpleClassName() {
        return "SearchDAO";
    }

    /**
     * Caches the column index of each field, so the accessors and native writes need no lookup by
     * name.
     */
    static final class SearchDAOColumnInfo extends ColumnInfo {
        long searchTextIndex;
        long userIdxIndex;
        long historyDateIndex;

        SearchDAOColumnInfo(OsSchemaInfo schemaInfo) {
            // super(3) sizes the base for three columns; each addColumnDetails call resolves a
            // column by name from the SearchDAO entry of the schema.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SearchDAO");
            this.searchTextIndex = addColumnDetails("searchText", objectSchemaInfo);
            this.userIdxIndex = addColumnDetails("userIdx", objectSchemaInfo);
            this.historyDateIndex = addColumnDetails("historyDate", objectSchemaInfo);
        }

        /**
         * The base constructor copies its own state with the mutability flag, and then copy(src,
         * this) carries over the three indexes.
         */
        SearchDAOColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SearchDAOColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be SearchDAOColumnInfo, or these casts throw.
            final SearchDAOColumnInfo src = (SearchDAOColumnInfo) rawSrc;
            final SearchDAOColumnInfo dst = (SearchDAOColumnInfo) rawDst;
            dst.searchTextIndex = src.searchTextIndex;
            dst.userIdxIndex = src.userIdxIndex;
            dst.historyDateIndex = src.historyDateIndex;
        }
    }
}
