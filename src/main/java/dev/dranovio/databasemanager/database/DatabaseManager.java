/*
 * Stores each entry as a JSON row in the table named by its class's DatabaseTable annotation,
 * keyed by the entry's ID. setup loads the configured driver and opens one shared connection,
 * which every save and delete needs. setup(clazz) also creates that class's table. Saved entries
 * are kept in a concurrent set so save() can write them all again; delete removes an entry from
 * the set and its row from the table.
 */
package dev.dranovio.databasemanager.database;

import com.google.gson.Gson;
import dev.dranovio.databasemanager.DatabaseMain;
import dev.dranovio.databasemanager.annotations.database.DatabaseTable;
import dev.dranovio.databasemanager.dto.IDatabaseEntry;

import java.sql.*;
import java.util.*;
import java.util.concurrent.*;

public class DatabaseManager implements IDatabaseManager {

    private final DatabaseMain main;

    private final Set<IDatabaseEntry> entries = ConcurrentHashMap.newKeySet();

    private Connection connection;

    public DatabaseManager(DatabaseMain main) {
        this.main = main;
    }

    public void connect() {
        try {
            Class.forName(main.getDriverConfig().driver());
            connection = DriverManager.getConnection(main.getSqlConfig().url(), main.getSqlConfig().user(), main.getSqlConfig().password());
        } catch (Exception exception) {
            throw new IllegalStateException(exception);
        }
    }

    public void createTable(Class<? extends IDatabaseEntry> clazz) {
        // Each table has two columns: the entry ID as primary key and the whole entry as JSON
        // text.
        update("CREATE TABLE IF NOT EXISTS " + getTable(clazz) + " (id VARCHAR(255) PRIMARY KEY, data TEXT)");
    }

    public void setup() {
        main.getDataFolder().mkdirs();
        connect();
    }

    public void setup(Class<? extends IDatabaseEntry> clazz) {
        if (connection == null) setup();
        createTable(clazz);
    }

    public void save() {
        for (IDatabaseEntry entry : entries) save(entry);
    }

    public void save(IDatabaseEntry entry, boolean async) {
        entries.add(entry);
        // The async branch calls save(entry), which takes the synchronous branch on a common-pool
        // thread.
        if (async) CompletableFuture.runAsync(() -> save(entry));
        else update("REPLACE INTO " + getTable(entry.getClass()) + " VALUES (?, ?)", entry.getID(), new Gson().toJson(entry));
    }

    public void save(IDatabaseEntry entry) {
        save(entry, false);
    }

    public void delete(IDatabaseEntry entry) throws SQLException {
        entries.remove(entry);
        execute("DELETE FROM " + getTable(entry.getClass()) + " WHERE id = ?", entry.getID());
    }

    private String getTable(Class<?> clazz) {
        // The class must carry DatabaseTable; otherwise getAnnotation returns null and this throws
        // NullPointerException.
        return clazz.getAnnotation(DatabaseTable.class).table();
    }

    private void execute(String sql, Object... values) throws SQLException {
        try (PreparedStatement statement = connection.prepareStatement(sql)) {
            // JDBC parameters start at 1, so values[0] binds the first "?"; each value is bound as
            // its toString text.
            for (int i = 0; i < values.length; i++) statement.setString(i + 1, values[i].toString());
            statement.executeUpdate();
        }
    }

    private void update(String sql, Object... values) {
        try {
            execute(sql, values);
        } catch (SQLException exception) {
            // Wrapping as unchecked lets createTable and the save methods skip a throws clause.
            throw new IllegalStateException(exception);
        }
    }
}
