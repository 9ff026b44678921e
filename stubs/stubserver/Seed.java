// Stand-in for the app's backend (the real one is not available): used by the tests and by the
// README's quick start. This file holds the seed data model and its loading from seed.json.
package stubserver;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The seed: accounts with their customers, social logins, the EAN registry (addresses and their
 * meters), tariffs and the consumption profiles from which every reading is computed. Field names
 * are the keys of seed.json. A fresh copy is parsed on every start and reset, so the server may
 * change it freely.
 */
final class Seed {
    static final String RESOURCE = "/stubserver/seed.json";
    static final Path FALLBACK = Path.of("stubs", "stubserver", "seed.json");

    String timeZone = "Europe/Amsterdam";
    long tokenLifetimeSeconds = 3600;
    List<User> users = new ArrayList<>();
    List<ExternalLogin> externalLogins = new ArrayList<>();
    List<RegistryEntry> eanRegistry = new ArrayList<>();
    List<Tariff> tariffs = new ArrayList<>();
    OffPeak offPeak = new OffPeak();
    Map<String, Profile> profiles = new HashMap<>();
    Live live = new Live();

    static final class User {
        String email, password, accountId;
        Customer customer;
    }

    static final class Customer {
        String name, surName, lang;
        List<Address> addresses = new ArrayList<>();
    }

    /** An address of a customer; eEan/gEan are plain EAN strings here (gEan may be null). */
    static final class Address {
        String id, title, street, buildingNr, buildingNrEx, city, zipCode, status, bba;
        String energyYearStartsOn, eEan, gEan, movedInDate;
        Device p1Device;
    }

    static final class Device {
        String deviceId, name;
    }

    static final class ExternalLogin {
        String provider, token, email;
    }

    /**
     * One connection (meter) at one address. scale multiplies the type's consumption profile,
     * solarScale its production profile (0 = no solar panels). No readings exist before dataFrom.
     */
    static final class RegistryEntry {
        String ean, type, zipCode, buildingNr, buildingNrEx, street, city, dataFrom;
        double scale = 1, solarScale;
    }

    /** Prices per unit from a date on: prices.ELK / prices.GAS map register name to euros. */
    static final class Tariff {
        String from;
        Map<String, Map<String, Double>> prices = new HashMap<>();
    }

    /** Low-tariff hours: from fromHour until toHour, plus whole weekends when weekends is true. */
    static final class OffPeak {
        int fromHour = 23;
        int toHour = 7;
        boolean weekends = true;
    }

    /**
     * A typical day per meter type: units (kWh or m3) per local hour, scaled per month of the year
     * and on weekends; noise is the relative random spread of each hour (deterministic per hour).
     */
    static final class Profile {
        double[] consumption = new double[24];
        double[] consumptionMonthFactor = new double[12];
        double[] production = new double[24];
        double[] productionMonthFactor = new double[12];
        double weekendFactor = 1;
        double noise;
    }

    /** Live (P1) readings: one sample every sampleSeconds, derived from the ELK profile. */
    static final class Live {
        int sampleSeconds = 10;
        int historyMinutes = 10;
        double[] phaseShare = {0.5, 0.3, 0.2};
        double volts = 230;
        double noise = 0.2;
    }

    static Seed load() {
        String json;
        try (InputStream in = Seed.class.getResourceAsStream(RESOURCE)) {
            json = in != null ? new String(in.readAllBytes(), StandardCharsets.UTF_8)
                    : Files.readString(FALLBACK, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("Seed not found as resource " + RESOURCE
                    + " nor as file " + FALLBACK.toAbsolutePath(), e);
        }
        Seed seed = new Gson().fromJson(json, Seed.class);
        seed.tariffs.sort(Comparator.comparing(t -> t.from));
        for (User user : seed.users) {
            if (user.customer == null) {
                user.customer = new Customer();
            }
        }
        return seed;
    }
}
