/*
 * Declares a record that saves itself, optionally asynchronously, deletes itself, exposes an
 * identifier and accepts its host.
 */
package dev.dranovio.databasemanager.dto;

import dev.dranovio.databasemanager.DatabaseMain;

import java.sql.SQLException;

public interface IDatabaseEntry {

    void save();
    void save(boolean async);

    void delete() throws SQLException;

    void setMain(DatabaseMain main);

    Object getID();

}
