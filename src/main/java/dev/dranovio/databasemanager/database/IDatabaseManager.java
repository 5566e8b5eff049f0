/*
 * Declares a database manager's operations on entries: connecting, creating and setting up tables
 * per entry class, and saving or deleting entries, with deletion able to throw SQLException.
 */
package dev.dranovio.databasemanager.database;

import dev.dranovio.databasemanager.dto.IDatabaseEntry;

import java.sql.SQLException;

public interface IDatabaseManager {

    void connect();

    void createTable(Class<? extends IDatabaseEntry> clazz);

    void setup();
    void setup(Class<? extends IDatabaseEntry> clazz);

    void save();
    void save(IDatabaseEntry entry, boolean async);
    void save(IDatabaseEntry entry);

    void delete(IDatabaseEntry entry) throws SQLException;
}
