package sources;

import com.google.gson.Gson;

import data.Repository;

import nl.garleza.app.api.models.Device;
import nl.garleza.app.storage.CustomerDataSourceModule;

/**
 * Kind 1: the id of the stored device of the chosen address, read on every call (empty when none
 * is stored), from the preferences the repository's session is kept in.
 */
public final class Callable implements java.util.concurrent.Callable<Object> {
    public final int kind;
    public final Repository repository;

    public Callable(int kind, Repository repository) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public Object call() {
        Device device = CustomerDataSourceModule.provideDataSource(repository.tokenSource.preferences, new Gson()).retrieveDevice();
        return device == null || device.getDeviceId() == null ? "" : device.getDeviceId();
    }
}
