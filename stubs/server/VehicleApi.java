// The vehicle area of the stand-in driver API server: the vehicle catalogue, read from a small data
// file, and the drivers' vehicles.
package server;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Year;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Lists, adds, updates and deletes a signed-in driver's vehicles, each answer carrying the
 * catalogue, the driver's vehicles and status. A new driver's first vehicle moves them from
 * Car_details on to Document_details.
 */
public final class VehicleApi {
  /** A driver's vehicle as the server keeps it: the catalogue's entries by id. */
  public static final class Vehicle {
    public int id;
    public int makeId;
    public int modelId;
    public String year;
    public String licenseNumber;
    public String vehicleColor;
    public String vehicleName;
    public String vehicleStatus;
    public List<Integer> vehicleTypes = new ArrayList<>();
    public List<Integer> requestOptions = new ArrayList<>();
  }

  /** A make (with its models), model, vehicle type (with where it runs) or request option. */
  static final class Item {
    int id;
    String name;
    String location;
    List<Item> model;
  }

  /** What a vehicle can be: makes, vehicle types, request options and the first model year. */
  static final class Catalogue {
    int year;
    List<Item> make;
    List<Item> vehicleTypes;
    List<Item> requestOptions;
  }

  static final Path CATALOGUE = Paths.get("stubs/server/vehicles.json");

  private final DriverApiServer server;
  private final Catalogue catalogue;

  VehicleApi(DriverApiServer server) {
    this.server = server;
    catalogue = DriverApiServer.read(CATALOGUE, Catalogue.class);
    server.endpoint("vehicle_details", this::vehicleDetails);
    server.endpoint("add_update_vehicle", this::addUpdateVehicle);
    server.endpoint("delete_vehicle", this::deleteVehicle);
  }

  Map<String, Object> vehicleDetails(Map<String, String> params) {
    DriverApiServer.Driver driver = server.driver(params);
    return driver == null ? DriverApiServer.signInAgain() : details(driver, "Your vehicles.");
  }

  /**
   * Adds a vehicle, or updates the driver's vehicle with vehicle_id when that is given, from
   * make_id, model_id, year, license_number, vehicle_color, vehicle_name and the comma-separated
   * ids of vehicle_type and request_options.
   */
  Map<String, Object> addUpdateVehicle(Map<String, String> params) {
    DriverApiServer.Driver driver = server.driver(params);
    if (driver == null) {
      return DriverApiServer.signInAgain();
    }
    Item make = find(catalogue.make, number(params.get("make_id")));
    if (make == null) {
      return DriverApiServer.failure("Please choose the vehicle's make.");
    }
    Item model = find(make.model, number(params.get("model_id")));
    if (model == null) {
      return DriverApiServer.failure("Please choose a model of this make.");
    }
    int year = number(params.get("year"));
    if (year < catalogue.year || year > Year.now().getValue()) {
      return DriverApiServer.failure("Please choose the vehicle's year.");
    }
    String licenseNumber = params.getOrDefault("license_number", "").trim();
    if (licenseNumber.isEmpty()) {
      return DriverApiServer.failure("Please enter the licence number.");
    }
    String vehicleId = params.getOrDefault("vehicle_id", "");
    Vehicle vehicle = vehicleId.isEmpty() ? new Vehicle() : vehicle(driver, vehicleId);
    if (vehicle == null) {
      return DriverApiServer.failure("This vehicle is not one of yours.");
    }
    if (vehicleId.isEmpty()) {
      vehicle.id = driver.vehicles.stream().mapToInt(v -> v.id).max().orElse(0) + 1;
      vehicle.vehicleStatus = "Inactive";
      driver.vehicles.add(vehicle);
    }
    vehicle.makeId = make.id;
    vehicle.modelId = model.id;
    vehicle.year = String.valueOf(year);
    vehicle.licenseNumber = licenseNumber;
    vehicle.vehicleColor = params.getOrDefault("vehicle_color", "");
    vehicle.vehicleName = params.getOrDefault("vehicle_name", "");
    vehicle.vehicleTypes = ids(params.get("vehicle_type"), catalogue.vehicleTypes);
    vehicle.requestOptions = ids(params.get("request_options"), catalogue.requestOptions);
    if ("Car_details".equals(driver.status)) {
      driver.status = "Document_details";
      driver.vehicleId = String.valueOf(vehicle.id);
    }
    return details(driver, vehicleId.isEmpty() ? "Your vehicle has been added." : "Your vehicle has been updated.");
  }

  Map<String, Object> deleteVehicle(Map<String, String> params) {
    DriverApiServer.Driver driver = server.driver(params);
    if (driver == null) {
      return DriverApiServer.signInAgain();
    }
    Vehicle vehicle = vehicle(driver, params.getOrDefault("vehicle_id", ""));
    if (vehicle == null) {
      return DriverApiServer.failure("This vehicle is not one of yours.");
    }
    driver.vehicles.remove(vehicle);
    return details(driver, "Your vehicle has been deleted.");
  }

  /** The catalogue, the driver's status and the driver's vehicles with their entries in full. */
  private Map<String, Object> details(DriverApiServer.Driver driver, String message) {
    Map<String, Object> answer = DriverApiServer.success(message);
    answer.put("driver_status", driver.status);
    answer.put("year", catalogue.year);
    answer.put("make", catalogue.make);
    answer.put("vehicle_types", catalogue.vehicleTypes);
    answer.put("request_options", catalogue.requestOptions);
    List<Map<String, Object>> vehicles = new ArrayList<>();
    for (Vehicle vehicle : driver.vehicles) {
      Item make = find(catalogue.make, vehicle.makeId);
      Map<String, Object> shown = new LinkedHashMap<>();
      shown.put("id", vehicle.id);
      shown.put("make", make);
      shown.put("model", find(make.model, vehicle.modelId));
      shown.put("year", vehicle.year);
      shown.put("license_number", vehicle.licenseNumber);
      shown.put("vehicle_color", vehicle.vehicleColor);
      shown.put("vehicle_name", vehicle.vehicleName);
      shown.put("vehicle_status", vehicle.vehicleStatus);
      shown.put("vehicle_types", catalogue.vehicleTypes.stream()
          .filter(type -> vehicle.vehicleTypes.contains(type.id)).collect(Collectors.toList()));
      // Every option in catalogue order, each marked whether the vehicle offers it.
      List<Map<String, Object>> options = new ArrayList<>();
      for (Item option : catalogue.requestOptions) {
        options.add(Map.of("id", option.id, "name", option.name,
            "isSelected", vehicle.requestOptions.contains(option.id)));
      }
      shown.put("request_options", options);
      shown.put("vehicle_documents", server.documents.vehicleDocuments(driver, vehicle));
      vehicles.add(shown);
    }
    answer.put("vehicle", vehicles);
    return answer;
  }

  /** The name of the catalogue's vehicle type with this id, or null. */
  String typeName(int id) {
    Item type = find(catalogue.vehicleTypes, id);
    return type == null ? null : type.name;
  }

  /** The driver's vehicle with this id, or null. */
  static Vehicle vehicle(DriverApiServer.Driver driver, String id) {
    int number = number(id);
    return driver.vehicles.stream().filter(v -> v.id == number).findFirst().orElse(null);
  }

  private static Item find(List<Item> items, int id) {
    return items.stream().filter(item -> item.id == id).findFirst().orElse(null);
  }

  /** The ids in a comma-separated list that the catalogue's list holds. */
  private static List<Integer> ids(String list, List<Item> known) {
    List<Integer> ids = new ArrayList<>();
    for (String part : (list == null ? "" : list).split(",")) {
      int id = number(part);
      if (find(known, id) != null && !ids.contains(id)) {
        ids.add(id);
      }
    }
    return ids;
  }

  /** The number a text holds, or -1. */
  private static int number(String text) {
    try {
      return Integer.parseInt(text.trim());
    } catch (RuntimeException e) {
      return -1;
    }
  }
}
