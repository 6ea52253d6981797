/*
 * Registers printer connection settings in a fixed four-element static table indexed by id. Build
 * collects the id, connection method and address, and build() constructs the manager, whose
 * constructor stores itself at that index. getDeviceConnFactoryManagers returns the table itself,
 * so callers see later registrations and can write into it.
 */
package com.quarotro.wholesale.page.print;

/**
 * One printer connection slot (id 0 to 3): how it connects, to which address, and whether its port
 * is open. build() puts the manager in its slot.
 */
public class DeviceConnFactoryManager {

    /**
     * Building again with the same id replaces the earlier entry; an id outside 0..3 makes the
     * constructor, and so build(), throw ArrayIndexOutOfBoundsException.
     */
    private static final DeviceConnFactoryManager[] deviceConnFactoryManagers = new DeviceConnFactoryManager[4];

    public enum CONN_METHOD {
        BLUETOOTH
    }

    private int id;

    private CONN_METHOD connMethod;

    private String macAddress;

    private boolean isOpenPort;

    public static DeviceConnFactoryManager[] getDeviceConnFactoryManagers() {
        return deviceConnFactoryManagers;
    }

    public void setOpenPort(boolean openPort) {
        isOpenPort = openPort;
    }

    private DeviceConnFactoryManager(Build build) {
        this.id = build.id;
        this.connMethod = build.connMethod;
        this.macAddress = build.macAddress;
        deviceConnFactoryManagers[id] = this;
    }

    public static final class Build {
        /**
         * An id never set stays 0, so such a build overwrites slot 0.
         */
        private int id;
        private CONN_METHOD connMethod;
        private String macAddress;

        public Build setId(int id) {
            this.id = id;
            return this;
        }

        public Build setConnMethod(CONN_METHOD connMethod) {
            this.connMethod = connMethod;
            return this;
        }

        public Build setMacAddress(String macAddress) {
            this.macAddress = macAddress;
            return this;
        }

        public DeviceConnFactoryManager build() {
            return new DeviceConnFactoryManager(this);
        }
    }
}
