/*
 * Declares what a host must supply: a data folder, SQL and driver settings, and the database
 * manager it exposes.
 */
package dev.dranovio.databasemanager;

import dev.dranovio.databasemanager.database.IDatabaseManager;
import dev.dranovio.databasemanager.dto.DriverConfig;
import dev.dranovio.databasemanager.dto.SQLConfig;

import java.io.File;

public interface DatabaseMain {

    File getDataFolder();

    SQLConfig getSqlConfig();
    DriverConfig getDriverConfig();

    IDatabaseManager getDatabaseManager();
}
