// The documents area of the stand-in driver API server: the documents that each driver and each
// vehicle needs, read from a small data file, and the images and expiry dates uploaded for them.
package server;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Lists a driver's or a vehicle's documents with what was uploaded for each, and takes a
 * document's upload (image and expiry date), which waits for approval (status Pending). A new
 * driver (Document_details) whose documents are all in becomes Pending.
 */
public final class DocumentApi {
  /** A document that the server asks for, and whether it must have an expiry date ("1"). */
  static final class Needed {
    int id;
    String name;
    String expiryRequired;
  }

  /** The documents that every driver and every vehicle needs. */
  static final class Needs {
    List<Needed> driver;
    List<Needed> vehicle;
  }

  /** What was uploaded for a document. */
  public static final class Upload {
    public byte[] image;
    public String expiredDate;
    public String status = "Pending";
  }

  static final Path NEEDS = Paths.get("stubs/server/documents.json");

  private final DriverApiServer server;
  private final Needs needs;
  /** The uploads of each owner (a driver's user id, or that and a vehicle's id), by document id. */
  private final Map<String, Map<Integer, Upload>> uploads = new ConcurrentHashMap<>();

  DocumentApi(DriverApiServer server) {
    this.server = server;
    needs = DriverApiServer.read(NEEDS, Needs.class);
    server.endpoint("driver_documents", this::driverDocuments);
    server.uploadEndpoint("upload_document", this::uploadDocument);
    server.imageEndpoint("document_image", params -> image(params.get("owner"), params.get("document_id")));
  }

  /** What was uploaded for the driver's document, or null. */
  public Upload driverUpload(String userId, int documentId) {
    return uploads(owner(userId, null)).get(documentId);
  }

  /** What was uploaded for the document of the driver's vehicle, or null. */
  public Upload vehicleUpload(String userId, int vehicleId, int documentId) {
    return uploads(owner(userId, vehicleId)).get(documentId);
  }

  Map<String, Object> driverDocuments(Map<String, String> params) {
    DriverApiServer.Driver driver = server.driver(params);
    if (driver == null) {
      return DriverApiServer.signInAgain();
    }
    Map<String, Object> answer = DriverApiServer.success("Your documents.");
    answer.put("driver_status", driver.status);
    answer.put("driver_documents", documents(needs.driver, owner(driver.userId, null)));
    return answer;
  }

  /** The documents of the driver's vehicle, as vehicle details list them with each vehicle. */
  List<Map<String, Object>> vehicleDocuments(DriverApiServer.Driver driver, VehicleApi.Vehicle vehicle) {
    return documents(needs.vehicle, owner(driver.userId, vehicle.id));
  }

  /**
   * Takes the image (the part named document) and expired_date of the document with document_id
   * of the driver or, with vehicle_id, of the driver's vehicle. Without an image it keeps the one
   * uploaded before, and the date alone changes.
   */
  Map<String, Object> uploadDocument(Map<String, String> params, Map<String, byte[]> files) {
    DriverApiServer.Driver driver = server.driver(params);
    if (driver == null) {
      return DriverApiServer.signInAgain();
    }
    String vehicleId = params.getOrDefault("vehicle_id", "");
    VehicleApi.Vehicle vehicle = VehicleApi.vehicle(driver, vehicleId);
    if (!vehicleId.isEmpty() && vehicle == null) {
      return DriverApiServer.failure("This vehicle is not one of yours.");
    }
    List<Needed> needed = vehicle == null ? needs.driver : needs.vehicle;
    Needed document = needed.stream()
        .filter(d -> String.valueOf(d.id).equals(params.get("document_id"))).findFirst().orElse(null);
    if (document == null) {
      return DriverApiServer.failure("This document is not asked for.");
    }
    String owner = owner(driver.userId, vehicle == null ? null : vehicle.id);
    Upload before = uploads(owner).get(document.id);
    byte[] image = files.containsKey("document") ? files.get("document") : before == null ? null : before.image;
    if (image == null) {
      return DriverApiServer.failure("Please upload a photo of the document.");
    }
    String expiredDate = params.getOrDefault("expired_date", "").trim();
    if ("1".equals(document.expiryRequired) && expiredDate.isEmpty()) {
      return DriverApiServer.failure("Please give the document's expiry date.");
    }
    Upload upload = new Upload();
    upload.image = image;
    upload.expiredDate = expiredDate;
    uploads(owner).put(document.id, upload);
    if (vehicle == null && "Document_details".equals(driver.status)
        && needs.driver.stream().allMatch(d -> uploads(owner).containsKey(d.id))) {
      driver.status = "Pending";
    }
    Map<String, Object> answer = DriverApiServer.success("Your document has been uploaded.");
    answer.put("driver_status", driver.status);
    answer.put(vehicle == null ? "driver_documents" : "vehicle_documents", documents(needed, owner));
    return answer;
  }

  private byte[] image(String owner, String documentId) {
    Upload upload = owner == null ? null : uploads(owner).get(Integer.parseInt(documentId));
    return upload == null ? null : upload.image;
  }

  private static String owner(String userId, Integer vehicleId) {
    return vehicleId == null ? userId : userId + "/" + vehicleId;
  }

  private Map<Integer, Upload> uploads(String owner) {
    return uploads.computeIfAbsent(owner, o -> new ConcurrentHashMap<>());
  }

  /** The documents with what was uploaded for each: the image's address, expiry date and status. */
  private List<Map<String, Object>> documents(List<Needed> needed, String owner) {
    List<Map<String, Object>> documents = new ArrayList<>();
    for (Needed document : needed) {
      Upload upload = uploads(owner).get(document.id);
      Map<String, Object> shown = new LinkedHashMap<>();
      shown.put("document_id", document.id);
      shown.put("document_name", document.name);
      shown.put("expiry_required", document.expiryRequired);
      shown.put("document_url", upload == null ? "" : server.baseUrl() + "document_image?owner=" + owner + "&document_id=" + document.id);
      shown.put("expired_date", upload == null ? "" : upload.expiredDate);
      shown.put("status", upload == null ? "" : upload.status);
      documents.add(shown);
    }
    return documents;
  }
}
