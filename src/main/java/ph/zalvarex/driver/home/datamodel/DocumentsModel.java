package ph.zalvarex.driver.home.datamodel;

/** A driver or vehicle document; its fields come with the documents job. */
public class DocumentsModel {
}
