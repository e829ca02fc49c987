/*
 * Keeps a local SQLite store of collection-center assessment data in sixteen tables: one per
 * checklist section, plus assessment status, a bank and travel-amount record, travel legs, docs
 * strings and a list of centers. A single shared helper from getInstance creates the schema when
 * the file is first opened, and drops and rebuilds every table when DATABASE_VERSION rises. Each
 * checklist section has an INSERT_* method that appends a row, an UPDATE_* method that rewrites
 * the row whose id came from the matching get*Pojo reader, and that reader. Readers select by
 * Center_name, so that string ties a center's rows together across tables. Travel and docs rows
 * are replaced or cleared per center.
 */
package com.eltezo.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.eltezo.pojo.AccommodationPojo;
import com.eltezo.pojo.AssessmentStatusPojo;
import com.eltezo.pojo.ComplaintsPojo;
import com.eltezo.pojo.DocumentationPojo;
import com.eltezo.pojo.EquipmentPojo;
import com.eltezo.pojo.GeneralInfoPojo;
import com.eltezo.pojo.Health_SafetyPojo;
import com.eltezo.pojo.LabRowResponse;
import com.eltezo.pojo.MaterialPojo;
import com.eltezo.pojo.PackagingPojo;
import com.eltezo.pojo.Safety_WastePojo;
import com.eltezo.pojo.StaffingPojo;
import com.eltezo.pojo.TADAImagesPojo;
import com.eltezo.pojo.TADAPojo;
import com.eltezo.pojo.TransportPojo;
import com.eltezo.pojo.TravelDetailsPojo;

import java.util.ArrayList;

/**
 * The helper opens ElteZo_db lazily, on the first getWritableDatabase or getReadableDatabase call.
 * It compares the stored version with DATABASE_VERSION to decide whether onCreate or onUpgrade
 * runs first. Every public method here fetches the database itself, so callers never handle a
 * SQLiteDatabase. SQLiteOpenHelper keeps the opened connection, so the many get*Database calls
 * below reuse it rather than reopening the file.
 */
public class DataBaseHandler extends SQLiteOpenHelper {
    /**
     * Process-wide helper. It stays null until the first getInstance call and is never reset by
     * this class, so every later getInstance call returns this same object.
     */
    private static DataBaseHandler sInstance;
    /**
     * Context given to the constructor. When the object is built through getInstance, this is the
     * application context. The superclass receives the same context separately, to locate the
     * database file.
     */
    private Context context;
    // Database Version
    private static final int DATABASE_VERSION = 14;

    // Database Name
    private static final String DATABASE_NAME = "ElteZo_db";

    // Table Names
    private static final String TABLE_GENERALINFO = "GeneralInfo";
    /**
     * Checklist section tables. Each table name here appears in onCreate, onUpgrade and removeAll.
     * A new table has to be added to all three, or it is never created, survives an upgrade with
     * its old schema, or keeps its rows through a reset.
     */
    private static final String TABLE_ACCOMMODATION = "Accommodation";
    private static final String TABLE_EQUIPMENT = "Equipment";
    private static final String TABLE_MATERIAL = "Material";
    private static final String TABLE_STAFFING = "Staffing";
    private static final String TABLE_DOCUMENTATION = "Documentation";
    private static final String TABLE_HEALTH_SAFETY = "Health_Safety";
    private static final String TABLE_SAFETY_WASTE = "Safety_Waste";
    private static final String TABLE_COMPLAINTS = "Complaints";
    private static final String TABLE_TRANSPORT = "Transport";
    private static final String TABLE_PACKAGING = "Packaging";
    /**
     * This string is also the name of the status column inside the table (KEY_ASSESSEMENT_STATUS).
     * SQLite keeps table names and column names apart, so the queries below still resolve.
     */
    private static final String TABLE_ASSESSEMENT_STATUS = "Assessement_status";
    /**
     * One bank and amounts record per center is the intended use. getTADaPojo maps only the first
     * row the query returns for a center.
     */
    private static final String TABLE_TADA = "TaDa";
    /**
     * Travel legs, with many rows per center. UPDATE_TRAVEL_LIST replaces a center's legs as a
     * set, and REMOVE_TRAVEL_DETAILS clears them.
     */
    private static final String TABLE_TRAVEL_DETAILS = "Travel_details";
    /**
     * The table name is the same string as its single data column KEY_DOCS. Rows are linked to a
     * center only by the center-name text, not by any id from the TaDa table.
     */
    private static final String TABLE_DOCS = "docs";
    /**
     * The only table without a Center_name column. INSERT_COLLECTION fills it, and getCollection
     * reads all of its rows at once.
     */
    private static final String TABLE_COLLECTION_CENTER = "COLLECTION_CENTER";

    // Common column names
    private static final String KEY_ID = "id";
    /**
     * Every table except COLLECTION_CENTER has this column, and every per-center reader filters on
     * it with =. Under SQLite's default BINARY collation the comparison is exact, so "Lab A" and
     * "lab a " count as different centers. The exact string a writer stores decides whether a
     * later get* call finds the row.
     */
    private static final String KEY_CENTER_NAME = "Center_name";
    /**
     * Remark, Image and Nc columns come in numbered triples. Each checklist table declares as many
     * triples as it has question columns. Material, for example, has two questions and triples 1
     * and 2, while GeneralInfo has nine questions and triples 1 to 9.
     */
    private static final String KEY_Remark_1 = "Remark1";
    private static final String KEY_Image_1 = "Image1";
    private static final String KEY_NC_1 = "Nc1";
    private static final String KEY_Remark_2 = "Remark2";
    private static final String KEY_Image_2 = "Image2";
    private static final String KEY_NC_2 = "Nc2";
    private static final String KEY_Remark_3 = "Remark3";
    private static final String KEY_Image_3 = "Image3";
    private static final String KEY_NC_3 = "Nc3";
    private static final String KEY_Remark_4 = "Remark4";
    private static final String KEY_Image_4 = "Image4";
    private static final String KEY_NC_4 = "Nc4";
    private static final String KEY_Remark_5 = "Remark5";
    private static final String KEY_Image_5 = "Image5";
    private static final String KEY_NC_5 = "Nc5";
    private static final String KEY_Remark_6 = "Remark6";
    private static final String KEY_Image_6 = "Image6";
    private static final String KEY_NC_6 = "Nc6";
    private static final String KEY_Remark_7 = "Remark7";
    private static final String KEY_Image_7 = "Image7";
    private static final String KEY_NC_7 = "Nc7";
    private static final String KEY_Remark_8 = "Remark8";
    private static final String KEY_Image_8 = "Image8";
    private static final String KEY_NC_8 = "Nc8";
    private static final String KEY_Remark_9 = "Remark9";
    private static final String KEY_Image_9 = "Image9";
    /**
     * Triple 9 exists only in GeneralInfo, the one table with nine question columns. Putting
     * Remark9, Image9 or Nc9 into any other table's ContentValues would make that statement fail,
     * because the column does not exist there.
     */
    private static final String KEY_NC_9 = "Nc9";

    //General Info Table
    private static final String KEY_Collection_center = "Collection_center";
    /**
     * Together with the collection-center column above, these are GeneralInfo's nine question
     * columns. INSERT_GENERALINFO, UPDATE_GENERALINO and getGeneralInfoPojo each list the same
     * columns. Adding a question therefore means changing the CREATE string and all three methods,
     * or the new value is never stored or never read back.
     */
    private static final String KEY_Size_of_premises = "Size_of_premises";
    private static final String KEY_Average_Number_of_patients = "Average_Number_of_patients";
    private static final String KEY_requirement_of_the_workload = "requirement_of_the_workload";
    private static final String KEY_Reception_and_waiting_area = "Reception_and_waiting_area";
    private static final String KEY_Hand_washing_facility = "Hand_washing_facility";
    private static final String KEY_Clean_toilet_facility = "Clean_toilet_facility";
    private static final String KEY_Provision_of_privacy = "Provision_of_privacy";
    private static final String KEY_Hours_of_operation = "Hours_of_operation";

    //  Accommodation Table
    private static final String KEY_adequately_lit_and_clean = "adequately_lit_and_clean";
    /**
     * With the lit-and-clean column above, the Accommodation table has six question columns,
     * matched in count by Remark/Image/Nc triples 1 to 6.
     */
    private static final String KEY_humidity_and_temperature_suitable = "humidity_and_temperature_suitable";
    private static final String KEY_cleaning_policies_available = "cleaning_policies_available";
    private static final String KEY_adequately_ventilated_and_prevented = "adequately_ventilated_and_prevented";
    private static final String KEY_adequate_space_separation = "adequate_space_separation";
    private static final String KEY_house_keeping = "house_keeping";

    //Equipment Table
    private static final String KEY_refrigerator = "refrigerator";
    /**
     * Along with the refrigerator column above, Equipment has eight question columns and therefore
     * triples 1 to 8.
     */
    private static final String KEY_centrifuge = "centrifuge";
    private static final String KEY_proper_storage = "proper_storage";
    private static final String KEY_suitable_chair = "suitable_chair";
    private static final String KEY_basic_first = "basic_first";
    private static final String KEY_telephone = "telephone";
    private static final String KEY_air_conditioning = "air_conditioning";
    private static final String KEY_power_backup = "power_backup";

    //Material Table
    private static final String KEY_material_required = "material_required";
    /**
     * Material has just two questions, the required-material column above and this one, so its
     * table carries only triples 1 and 2.
     */
    private static final String KEY_Presence = "Presence";

    //Staffing Table
    private static final String KEY_Staff_members = "Staff_members";
    /**
     * Five Staffing questions counting the staff-members column above, matched by triples 1 to 5
     * in CREATE_STAFFING_TABLE.
     */
    private static final String KEY_Phlebotomists = "Phlebotomists";
    private static final String KEY_Manpower = "Manpower";
    private static final String KEY_Training_records = "Training_records";
    private static final String KEY_Specimen_collection = "Specimen_collection";

    //Documentation Table
    private static final String KEY_List_of_services = "List_of_services";
    /**
     * Documentation's three questions, counting the list-of-services column above, pair with
     * triples 1 to 3.
     */
    private static final String KEY_Sample_collection = "Sample_collection";
    private static final String KEY_Internal_audit = "Internal_audit";


    //Health and Safety Table
    private static final String KEY_Collection_staff = "Collection_staff";
    /**
     * Health_Safety has two questions, this and the collection-staff column above, and so two
     * triples.
     */
    private static final String KEY_Vaccination = "Vaccination";


    //Safety and Waste Management Table
    private static final String KEY_Approved_receptacles = "Approved_receptacles";
    /**
     * Two questions for Safety_Waste, with the approved-receptacles column above, and triples 1
     * and 2.
     */
    private static final String KEY_Regulatory_requirements = "Regulatory_requirements";

    //Complaints Table
    private static final String KEY_Complaints_collection = "Complaints_collection";
    /**
     * Complaints has two questions, counting the collection-complaints column above, and two
     * triples.
     */
    private static final String KEY_Complaints_laboratory = "Complaints_laboratory";

    //Transport Table
    private static final String KEY_Transport_of_infectious = "Transport_of_infectious";
    /**
     * With the transport-of-infectious column above, Transport has four questions and triples 1 to
     * 4.
     */
    private static final String KEY_Specimen_collection_staff = "Specimen_collection_staff";
    private static final String KEY_Staff_participated = "Staff_participated";
    private static final String KEY_Parcel_of_infectious = "Parcel_of_infectious";

    //Packaging Table
    private static final String KEY_Primary_container = "Primary_container";
    /**
     * Eight Packaging questions, counting the primary-container column above, matched by triples 1
     * to 8, the same count as Equipment.
     */
    private static final String KEY_Secondary_container = "Secondary_container";
    private static final String KEY_Both_containers = "Both_containers";
    private static final String KEY_Secondary_container_packed = "Secondary_container_packed";
    private static final String KEY_Cooling_agent = "Cooling_agent";
    private static final String KEY_Electronic_data_loggers = "Electronic_data_loggers";
    private static final String KEY_Outer_package_labeled = "Outer_package_labeled";
    private static final String KEY_Slides_mailed = "Slides_mailed";

    //Assessment Status Column names
    private static final String KEY_ASSESSEMENT_NAME = "Assessement_name";
    /**
     * Holds each assessment row's status text. The table name uses the same string.
     */
    private static final String KEY_ASSESSEMENT_STATUS = "Assessement_status";

    //TA_DA Column Names
    private static final String KEY_BANK_NAME = "nameofbank";
    /**
     * Columns of the TaDa table. The amount columns are TEXT like every other column, and
     * getTADaPojo returns them as the strings that were stored.
     */
    private static final String KEY_BANK_ADDRESS = "bankaddress";
    private static final String KEY_ACCOUNT_NO = "accountno";
    private static final String KEY_IFSC_CODE = "ifsccode";
    private static final String KEY_AIRTRAVEL_AMT = "airtravel_amt";
    private static final String KEY_RAILTRAVEL_AMT = "railtravel_amt";
    private static final String KEY_ROADTRAVEL_AMT = "roadtravel_amt";
    private static final String KEY_OTHER_AMT = "other_amt";
    /**
     * The SQL column name for the second other amount is other1_amt. Search for that string when
     * tracing the column in queries.
     */
    private static final String KEY_OTHER_AMT1 = "other1_amt";
    private static final String KEY_CARREGNO = "carregno";

    //Travel Details
    private static final String KEY_DEP_DATE = "dep_date";
    /**
     * Columns for one travel leg. Dates, times and distance are TEXT, kept in whatever format the
     * caller supplies. getTraveldetails has no ORDER BY, so rows are not returned sorted by date.
     */
    private static final String KEY_DEPT_FROM = "dep_from";
    private static final String KEY_DEPT_TIME = "dep_time";
    private static final String KEY_ARR_DATE = "arr_date";
    private static final String KEY_ARR_AT = "arr_at";
    private static final String KEY_ARR_TIME = "arr_time";
    private static final String KEY_MODE_PAYMENT = "modeofpayment";
    private static final String KEY_DISTANCE = "distance";

    //Docs
    private static final String KEY_DOCS = "docs";

    //Collection Center
    private static final String KEY_DISTRICT = "district";
    /**
     * Columns of COLLECTION_CENTER. The schema declares all of them TEXT, including labid and
     * assessorid, which getCollection reads back as integers.
     */
    private static final String KEY_STATE = "state";
    private static final String KEY_EMAILID = "emailid";
    private static final String KEY_LABID = "labid";
    private static final String KEY_ASSESSORID = "assessorid";
    private static final String KEY_ASSESSMENTDATE = "assessmentdate";
    /**
     * Each entry's name as given by LabRowResponse.getName. It is stored here, not in a
     * Center_name column.
     */
    private static final String KEY_NAME = "name";

    // General Table
    String CREATE_GENERALINFO_TABLE = "CREATE TABLE " + TABLE_GENERALINFO
            + "(" + KEY_ID + " INTEGER PRIMARY KEY," +KEY_CENTER_NAME+ " TEXT,"
            +KEY_Collection_center+ " TEXT,"+KEY_Size_of_premises+ " TEXT,"
            +KEY_Average_Number_of_patients+ " TEXT,"
            +KEY_requirement_of_the_workload+ " TEXT,"
            +KEY_Reception_and_waiting_area+ " TEXT,"
            +KEY_Hand_washing_facility+ " TEXT,"
            +KEY_Clean_toilet_facility+ " TEXT,"
            +KEY_Provision_of_privacy+ " TEXT,"
            +KEY_Hours_of_operation+ " TEXT,"
            +KEY_Remark_1+ " TEXT,"+KEY_Image_1+ " TEXT,"+KEY_NC_1+ " TEXT,"
            +KEY_Remark_2+ " TEXT,"+KEY_Image_2+ " TEXT,"+KEY_NC_2+ " TEXT,"
            +KEY_Remark_3+ " TEXT,"+KEY_Image_3+ " TEXT,"+KEY_NC_3+ " TEXT,"
            +KEY_Remark_4+ " TEXT,"+KEY_Image_4+ " TEXT,"+KEY_NC_4+ " TEXT,"
            +KEY_Remark_5+ " TEXT,"+KEY_Image_5+ " TEXT,"+KEY_NC_5+ " TEXT,"
            +KEY_Remark_6+ " TEXT,"+KEY_Image_6+ " TEXT,"+KEY_NC_6+ " TEXT,"
            +KEY_Remark_7+ " TEXT,"+KEY_Image_7+ " TEXT,"+KEY_NC_7+ " TEXT,"
            +KEY_Remark_8+ " TEXT,"+KEY_Image_8+ " TEXT,"+KEY_NC_8+ " TEXT,"
            +KEY_Remark_9+ " TEXT,"+KEY_Image_9+ " TEXT,"+KEY_NC_9+ " TEXT"+")";
    // Accommodation Table
    String CREATE_ACCOMMODATION_TABLE = "CREATE TABLE "
            + TABLE_ACCOMMODATION+ "(" + KEY_ID + " INTEGER PRIMARY KEY," +KEY_CENTER_NAME+ " TEXT,"
            +KEY_adequately_lit_and_clean+ " TEXT,"+KEY_humidity_and_temperature_suitable+ " TEXT,"
            +KEY_cleaning_policies_available+ " TEXT,"
            +KEY_adequately_ventilated_and_prevented+ " TEXT,"
            +KEY_adequate_space_separation+ " TEXT,"
            +KEY_house_keeping+ " TEXT,"
            +KEY_Remark_1+ " TEXT,"+KEY_Image_1+ " TEXT,"+KEY_NC_1+ " TEXT,"
            +KEY_Remark_2+ " TEXT,"+KEY_Image_2+ " TEXT,"+KEY_NC_2+ " TEXT,"
            +KEY_Remark_3+ " TEXT,"+KEY_Image_3+ " TEXT,"+KEY_NC_3+ " TEXT,"
            +KEY_Remark_4+ " TEXT,"+KEY_Image_4+ " TEXT,"+KEY_NC_4+ " TEXT,"
            +KEY_Remark_5+ " TEXT,"+KEY_Image_5+ " TEXT,"+KEY_NC_5+ " TEXT,"
            +KEY_Remark_6+ " TEXT,"+KEY_Image_6+ " TEXT,"+KEY_NC_6+ " TEXT"
            +")";

    //   Equipment Table
    String CREATE_EQUIPMENT_TABLE = "CREATE TABLE "
            + TABLE_EQUIPMENT+ "(" + KEY_ID + " INTEGER PRIMARY KEY,"
            +KEY_CENTER_NAME+ " TEXT,"+KEY_refrigerator+ " TEXT,"+KEY_centrifuge+ " TEXT,"
            +KEY_proper_storage+ " TEXT,"+KEY_suitable_chair+ " TEXT,"+KEY_basic_first+ " TEXT,"
            +KEY_telephone+ " TEXT,"+KEY_air_conditioning+ " TEXT,"+KEY_power_backup+ " TEXT,"
            +KEY_Remark_1+ " TEXT,"+KEY_Image_1+ " TEXT,"+KEY_NC_1+ " TEXT,"
            +KEY_Remark_2+ " TEXT,"+KEY_Image_2+ " TEXT,"+KEY_NC_2+ " TEXT,"
            +KEY_Remark_3+ " TEXT,"+KEY_Image_3+ " TEXT,"+KEY_NC_3+ " TEXT,"
            +KEY_Remark_4+ " TEXT,"+KEY_Image_4+ " TEXT,"+KEY_NC_4+ " TEXT,"
            +KEY_Remark_5+ " TEXT,"+KEY_Image_5+ " TEXT,"+KEY_NC_5+ " TEXT,"
            +KEY_Remark_6+ " TEXT,"+KEY_Image_6+ " TEXT,"+KEY_NC_6+ " TEXT,"
            +KEY_Remark_7+ " TEXT,"+KEY_Image_7+ " TEXT,"+KEY_NC_7+ " TEXT,"
            +KEY_Remark_8+ " TEXT,"+KEY_Image_8+ " TEXT,"+KEY_NC_8+ " TEXT"
            +")";

    //  Material Table
    String CREATE_MATERIAL_TABLE = "CREATE TABLE "
            + TABLE_MATERIAL+ "(" + KEY_ID + " INTEGER PRIMARY KEY," + KEY_CENTER_NAME + " TEXT,"
            + KEY_material_required + " TEXT,"+ KEY_Presence + " TEXT,"
            + KEY_Remark_1+ " TEXT,"+ KEY_Image_1+ " TEXT,"+ KEY_NC_1+ " TEXT,"
            + KEY_Remark_2+ " TEXT,"+ KEY_Image_2+ " TEXT,"+ KEY_NC_2+ " TEXT"
            +")";

    //Staffing Table
    String CREATE_STAFFING_TABLE = "CREATE TABLE "
            + TABLE_STAFFING+ "(" + KEY_ID + " INTEGER PRIMARY KEY," + KEY_CENTER_NAME + " TEXT,"
            + KEY_Staff_members + " TEXT,"+ KEY_Phlebotomists + " TEXT,"+ KEY_Manpower + " TEXT,"
            + KEY_Training_records + " TEXT,"+ KEY_Specimen_collection + " TEXT,"
            + KEY_Remark_1+ " TEXT,"+ KEY_Image_1+ " TEXT,"+ KEY_NC_1+ " TEXT,"
            + KEY_Remark_2+ " TEXT,"+ KEY_Image_2+ " TEXT,"+ KEY_NC_2+ " TEXT,"
            + KEY_Remark_3+ " TEXT,"+ KEY_Image_3+ " TEXT,"+ KEY_NC_3+ " TEXT,"
            + KEY_Remark_4+ " TEXT,"+ KEY_Image_4+ " TEXT,"+ KEY_NC_4+ " TEXT,"
            + KEY_Remark_5+ " TEXT,"+ KEY_Image_5+ " TEXT,"+ KEY_NC_5+ " TEXT"+")";

    //Documentation Table
    String CREATE_DOCUMENTATION_TABLE = "CREATE TABLE "
            + TABLE_DOCUMENTATION+ "(" + KEY_ID + " INTEGER PRIMARY KEY," + KEY_CENTER_NAME + " TEXT,"
            + KEY_List_of_services + " TEXT,"+ KEY_Sample_collection + " TEXT,"+ KEY_Internal_audit + " TEXT,"
            + KEY_Remark_1+ " TEXT,"+ KEY_Image_1+ " TEXT,"+ KEY_NC_1+ " TEXT,"
            + KEY_Remark_2+ " TEXT,"+ KEY_Image_2+ " TEXT,"+ KEY_NC_2+ " TEXT,"
            + KEY_Remark_3+ " TEXT,"+ KEY_Image_3+ " TEXT,"+ KEY_NC_3+ " TEXT"+")";

    //Health and Safety Table
    String CREATE_HEALTH_SAFETY_TABLE = "CREATE TABLE "
            + TABLE_HEALTH_SAFETY+ "(" + KEY_ID + " INTEGER PRIMARY KEY," + KEY_CENTER_NAME + " TEXT,"
            + KEY_Collection_staff + " TEXT,"+ KEY_Vaccination + " TEXT,"
            + KEY_Remark_1+ " TEXT,"+ KEY_Image_1+ " TEXT,"+ KEY_NC_1+ " TEXT,"
            + KEY_Remark_2+ " TEXT,"+ KEY_Image_2+ " TEXT,"+ KEY_NC_2+ " TEXT"+" )";

    //Safety and Waste Management Table
    String CREATE_SAFETY_WASTE_TABLE = "CREATE TABLE "
            + TABLE_SAFETY_WASTE+ "(" + KEY_ID + " INTEGER PRIMARY KEY," + KEY_CENTER_NAME + " TEXT,"
            + KEY_Approved_receptacles + " TEXT,"+ KEY_Regulatory_requirements + " TEXT,"
            + KEY_Remark_1+ " TEXT,"+ KEY_Image_1+ " TEXT,"+ KEY_NC_1+ " TEXT,"
            + KEY_Remark_2+ " TEXT,"+ KEY_Image_2+ " TEXT,"+ KEY_NC_2+ " TEXT"+" )";

    //Complaints Table
    String CREATE_COMPLAINTS_TABLE = "CREATE TABLE "
            + TABLE_COMPLAINTS+ "(" + KEY_ID + " INTEGER PRIMARY KEY," + KEY_CENTER_NAME + " TEXT,"
            + KEY_Complaints_collection + " TEXT,"+ KEY_Complaints_laboratory + " TEXT,"
            + KEY_Remark_1+ " TEXT,"+ KEY_Image_1+ " TEXT,"+ KEY_NC_1+ " TEXT,"
            + KEY_Remark_2+ " TEXT,"+ KEY_Image_2+ " TEXT,"+ KEY_NC_2+ " TEXT"+" )";

    //Transport Table
    String CREATE_TRANSPORT_TABLE = "CREATE TABLE "
            + TABLE_TRANSPORT+ "(" + KEY_ID + " INTEGER PRIMARY KEY," + KEY_CENTER_NAME + " TEXT,"
            + KEY_Transport_of_infectious + " TEXT,"+ KEY_Specimen_collection_staff + " TEXT,"
            + KEY_Staff_participated + " TEXT,"+ KEY_Parcel_of_infectious + " TEXT,"
            + KEY_Remark_1+ " TEXT,"+ KEY_Image_1+ " TEXT,"+ KEY_NC_1+ " TEXT,"
            + KEY_Remark_2+ " TEXT,"+ KEY_Image_2+ " TEXT,"+ KEY_NC_2+ " TEXT,"
            + KEY_Remark_3+ " TEXT,"+ KEY_Image_3+ " TEXT,"+ KEY_NC_3+ " TEXT,"
            + KEY_Remark_4+ " TEXT,"+ KEY_Image_4+ " TEXT,"+ KEY_NC_4+ " TEXT"+" )";

    //Packaging Table
    String CREATE_PACKAGING_TABLE = "CREATE TABLE "
            + TABLE_PACKAGING+ "(" + KEY_ID + " INTEGER PRIMARY KEY," + KEY_CENTER_NAME + " TEXT,"
            + KEY_Primary_container + " TEXT,"+ KEY_Secondary_container + " TEXT,"
            + KEY_Both_containers + " TEXT,"+ KEY_Secondary_container_packed + " TEXT,"
            + KEY_Cooling_agent + " TEXT,"+ KEY_Electronic_data_loggers + " TEXT,"
            + KEY_Outer_package_labeled + " TEXT,"+ KEY_Slides_mailed + " TEXT,"
            + KEY_Remark_1+ " TEXT,"+ KEY_Image_1+ " TEXT,"+ KEY_NC_1+ " TEXT,"
            + KEY_Remark_2+ " TEXT,"+ KEY_Image_2+ " TEXT,"+ KEY_NC_2+ " TEXT,"
            + KEY_Remark_3+ " TEXT,"+ KEY_Image_3+ " TEXT,"+ KEY_NC_3+ " TEXT,"
            + KEY_Remark_4+ " TEXT,"+ KEY_Image_4+ " TEXT,"+ KEY_NC_4+ " TEXT,"
            + KEY_Remark_5+ " TEXT,"+ KEY_Image_5+ " TEXT,"+ KEY_NC_5+ " TEXT,"
            + KEY_Remark_6+ " TEXT,"+ KEY_Image_6+ " TEXT,"+ KEY_NC_6+ " TEXT,"
            + KEY_Remark_7+ " TEXT,"+ KEY_Image_7+ " TEXT,"+ KEY_NC_7+ " TEXT,"
            + KEY_Remark_8+ " TEXT,"+ KEY_Image_8+ " TEXT,"+ KEY_NC_8+ " TEXT"+" )";

    //Assessement Status Table
    String CREATE_ASSESSMENT_STATUS_TABLE = "CREATE TABLE "
            + TABLE_ASSESSEMENT_STATUS+ "(" + KEY_ID + " INTEGER PRIMARY KEY," + KEY_CENTER_NAME + " TEXT,"
            + KEY_ASSESSEMENT_NAME + " TEXT,"+ KEY_ASSESSEMENT_STATUS + " TEXT" + ")";

    //TA_DA Table
    String CREATE_TA_DA_TABLE = "CREATE TABLE "
            + TABLE_TADA + "(" + KEY_ID + " INTEGER PRIMARY KEY," + KEY_CENTER_NAME + " TEXT,"
            + KEY_BANK_NAME + " TEXT," + KEY_BANK_ADDRESS + " TEXT," + KEY_ACCOUNT_NO + " TEXT,"
            + KEY_IFSC_CODE + " TEXT," + KEY_AIRTRAVEL_AMT + " TEXT," + KEY_RAILTRAVEL_AMT + " TEXT,"
            + KEY_ROADTRAVEL_AMT + " TEXT," + KEY_OTHER_AMT + " TEXT," + KEY_OTHER_AMT1 + " TEXT,"
            + KEY_CARREGNO + " TEXT"+")";

    /**
     * Travel rows carry the center name but no TaDa row id, so the center string is the only thing
     * that joins a center's legs to its TaDa row.
     */
    String CREATE_Travel_TABLE = "CREATE TABLE "
            + TABLE_TRAVEL_DETAILS+ "(" + KEY_ID + " INTEGER PRIMARY KEY," + KEY_CENTER_NAME + " TEXT,"
            + KEY_DEP_DATE + " TEXT," + KEY_DEPT_FROM + " TEXT," + KEY_DEPT_TIME + " TEXT,"
            + KEY_ARR_DATE + " TEXT," + KEY_ARR_AT + " TEXT," + KEY_ARR_TIME + " TEXT,"
            + KEY_MODE_PAYMENT + " TEXT," + KEY_DISTANCE + " TEXT" + ")";

    /**
     * A minimal table: id, center name and one docs string per row. INSERT_DOCS writes one row for
     * each list element.
     */
    String CREATE_DOCS_TABLE = "CREATE TABLE "
            + TABLE_DOCS + "(" + KEY_ID + " INTEGER PRIMARY KEY,"
            + KEY_CENTER_NAME + " TEXT," + KEY_DOCS + " TEXT)";

    /**
     * The only CREATE statement without Center_name. The rows are the center list itself, not data
     * about one center.
     */
    String CREATE_COLLECTION_TABLE = "CREATE TABLE "
            + TABLE_COLLECTION_CENTER + "(" + KEY_ID + " INTEGER PRIMARY KEY," + KEY_DISTRICT + " TEXT,"
            + KEY_STATE + " TEXT," + KEY_EMAILID + " TEXT," + KEY_LABID + " TEXT,"
            + KEY_ASSESSORID + " TEXT," + KEY_ASSESSMENTDATE + " TEXT,"
            + KEY_NAME + " TEXT" + ")";


    /**
     * Creates the helper lazily under the class lock, so two threads calling at the same moment
     * still get one instance. The application context is used so the static reference does not
     * keep the caller's context, such as an Activity, reachable. The context passed to any later
     * call is ignored.
     */
    public static synchronized DataBaseHandler getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DataBaseHandler(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * Only records the database name and version. The file is not opened or created until the
     * first get*Database call, which is also when onCreate or onUpgrade runs.
     */
    public DataBaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    /**
     * Runs once, when the file has no stored version, inside the transaction SQLiteOpenHelper
     * opens for it. If any CREATE fails, that transaction rolls back, no version is recorded, and
     * the next open runs onCreate again from scratch.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // creating required tables
        db.execSQL(CREATE_GENERALINFO_TABLE);
        // The order of the CREATE statements does not matter: no table declares a foreign key to
        // another.
        db.execSQL(CREATE_ACCOMMODATION_TABLE);
        db.execSQL(CREATE_EQUIPMENT_TABLE);
        db.execSQL(CREATE_MATERIAL_TABLE);
        db.execSQL(CREATE_STAFFING_TABLE);
        db.execSQL(CREATE_DOCUMENTATION_TABLE);
        db.execSQL(CREATE_HEALTH_SAFETY_TABLE);
        db.execSQL(CREATE_SAFETY_WASTE_TABLE);
        db.execSQL(CREATE_COMPLAINTS_TABLE);
        db.execSQL(CREATE_TRANSPORT_TABLE);
        db.execSQL(CREATE_PACKAGING_TABLE);
        db.execSQL(CREATE_ASSESSMENT_STATUS_TABLE);
        db.execSQL(CREATE_TA_DA_TABLE);
        db.execSQL(CREATE_Travel_TABLE);
        db.execSQL(CREATE_DOCS_TABLE);
        // Last of the sixteen creates. This count must match the drops in onUpgrade and the
        // deletes in removeAll.
        db.execSQL(CREATE_COLLECTION_TABLE);
        db.getPath();
    }

    /**
     * Any rise of DATABASE_VERSION, from any older version, runs this method, which drops all
     * sixteen tables and rebuilds them through onCreate. Every locally saved section, status,
     * TaDa, travel, docs and center row is lost on upgrade, because oldVersion and newVersion are
     * never consulted. onDowngrade is not overridden, so SQLiteOpenHelper's default handles a file
     * whose version is above 14.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // on upgrade drop older tables
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_GENERALINFO);
        // IF EXISTS lets an older schema that lacked some of these tables upgrade without an
        // error.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_ACCOMMODATION);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_EQUIPMENT);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_MATERIAL);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_STAFFING);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_DOCUMENTATION);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_HEALTH_SAFETY);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SAFETY_WASTE);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_COMPLAINTS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_TRANSPORT);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_PACKAGING);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_ASSESSEMENT_STATUS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_TADA);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_TRAVEL_DETAILS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_DOCS);
        // The collection-center drop completes the set. onCreate is called only after every drop,
        // because CREATE TABLE without IF NOT EXISTS fails on any table that is still present.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_COLLECTION_CENTER);
        // create new tables
        onCreate(db);
    }

    /**
     * Appends one COLLECTION_CENTER row per list element, in list order, through one writable
     * connection. Earlier rows are not cleared: two calls with the same three-entry list leave six
     * rows, and getCollection returns all six. An empty list inserts nothing, and a null list
     * throws NullPointerException at size(). The result is true in every case that returns.
     */
    public boolean INSERT_COLLECTION(ArrayList<LabRowResponse> list) {
        SQLiteDatabase db = this.getWritableDatabase();
        // ContentValues
        for (int i = 0; i < list.size(); i++) {
            // A new ContentValues per row. id is left out, so SQLite assigns the next rowid, which
            // getCollection later exposes through setKeY_id.
            ContentValues values = new ContentValues();
            values.put(KEY_DISTRICT, list.get(i).getDistrict());
            values.put(KEY_STATE, list.get(i).getState());
            values.put(KEY_EMAILID, list.get(i).getEmailid());
            // labid and assessorid go into TEXT columns. Under TEXT affinity, a number put here is
            // stored as its text form.
            values.put(KEY_LABID, list.get(i).getLabid());
            values.put(KEY_ASSESSORID, list.get(i).getAssessorid());
            values.put(KEY_ASSESSMENTDATE, list.get(i).getAssessmentdate());
            values.put(KEY_NAME, list.get(i).getName());
            // Inserting Row
            db.insert(TABLE_COLLECTION_CENTER, null, values);
        }
        return true;
    }

    /**
     * Adds a TaDa row for the pojo's center without checking whether one already exists. A second
     * call for the same center leaves two rows, and getTADaPojo keeps mapping the first. Existing
     * values are changed through UPDATE_TA_DA, using the id that getTADaPojo reads back. The
     * insert's return value, -1 on failure, is not examined.
     */
    public boolean INSERT_TA_DA(TADAPojo pojo) {
        SQLiteDatabase db = this.getWritableDatabase();
        // ContentValues
        ContentValues values = new ContentValues();
        // Here the center name comes from the pojo, whereas INSERT_DOCS and INSERT_TRAVEL_LIST
        // take it as a separate argument. All three must use the same string for getTADaPojo,
        // getDOCList and getTraveldetails to find one center's data.
        values.put(KEY_CENTER_NAME, pojo.getCenter_name());
        values.put(KEY_BANK_NAME, pojo.getNameofbank());
        values.put(KEY_BANK_ADDRESS, pojo.getBankaddress());
        values.put(KEY_ACCOUNT_NO, pojo.getAccountno());
        values.put(KEY_IFSC_CODE, pojo.getIfsccode());
        values.put(KEY_AIRTRAVEL_AMT, pojo.getAirtravel_amt());
        values.put(KEY_RAILTRAVEL_AMT, pojo.getRailtravel_amt());
        values.put(KEY_ROADTRAVEL_AMT, pojo.getRoadtravel_amt());
        values.put(KEY_OTHER_AMT, pojo.getOther_amt());
        values.put(KEY_OTHER_AMT1, pojo.getOther1_amt());
        values.put(KEY_CARREGNO, pojo.getCarregno());
        // Inserting Row
        db.insert(TABLE_TADA, null, values);
        return true;
    }

    /**
     * Appends one docs row per element, every row tagged with the centername argument. Only each
     * element's getDocs value is stored. Nothing is deleted first, so repeating the call with the
     * same list duplicates every row. REMOVE_TRAVEL_DETAILS(centre) clears a center's docs
     * together with its travel legs.
     */
    public boolean INSERT_DOCS(ArrayList<TADAImagesPojo> list, String centername) {
        SQLiteDatabase db = this.getWritableDatabase();
        // ContentValues
        for (int i = 0; i < list.size(); i++) {
            ContentValues values = new ContentValues();
            // A null centername is stored as SQL NULL. getDOCList can never find such a row: it
            // binds the text "null" through String.valueOf, and a NULL column never equals
            // anything under =.
            values.put(KEY_CENTER_NAME, centername);
            values.put(KEY_DOCS, list.get(i).getDocs());
            // Inserting Row
            db.insert(TABLE_DOCS, null, values);
        }
        return true;
    }

    /**
     * Appends one Travel_details row per element under centername, in list order and with
     * ascending ids. Earlier rows are kept: two calls with a two-leg list leave four rows, and
     * getTraveldetails returns all four. UPDATE_TRAVEL_LIST is the method that replaces a center's
     * legs.
     */
    public boolean INSERT_TRAVEL_LIST(ArrayList<TravelDetailsPojo> list, String centername) {
        SQLiteDatabase db = this.getWritableDatabase();
        // ContentValues
        for (int i = 0; i < list.size(); i++) {
            // Each leg is built from scratch. Values are stored as the getters return them, with
            // no check that dates, times or distance have any particular format.
            ContentValues values = new ContentValues();
            values.put(KEY_CENTER_NAME, centername);
            values.put(KEY_DEP_DATE, list.get(i).getDep_date());
            values.put(KEY_DEPT_FROM, list.get(i).getDep_from());
            values.put(KEY_DEPT_TIME, list.get(i).getDep_time());
            values.put(KEY_ARR_DATE, list.get(i).getArr_date());
            values.put(KEY_ARR_AT, list.get(i).getArr_at());
            values.put(KEY_ARR_TIME, list.get(i).getArr_time());
            values.put(KEY_MODE_PAYMENT, list.get(i).getModeofpayment());
            values.put(KEY_DISTANCE, list.get(i).getDistance());
            // Inserting Row
            db.insert(TABLE_TRAVEL_DETAILS, null, values);
        }
        return true;
    }

    /**
     * Replaces the given center's travel rows with one row per list item; other centers' rows
     * stay.
     */
    public boolean UPDATE_TRAVEL_LIST(ArrayList<TravelDetailsPojo> list, String centername) {
        // Worked example: center A has three legs and center B has one. A call with A and a
        // two-element list deletes A's three rows, then inserts two rows with new ids. A then has
        // two legs and B still has one. An empty list only removes A's legs. The delete and the
        // inserts are separate statements.
        SQLiteDatabase db = this.getWritableDatabase();
        // centername is bound as a query argument. A null centername makes the bind throw
        // IllegalArgumentException before anything is deleted.
        db.delete(TABLE_TRAVEL_DETAILS, KEY_CENTER_NAME + " =?", new String[]{centername});
        // ContentValues
        for (int i = 0; i < list.size(); i++) {
            ContentValues values = new ContentValues();
            values.put(KEY_CENTER_NAME, centername);
            values.put(KEY_DEP_DATE, list.get(i).getDep_date());
            values.put(KEY_DEPT_FROM, list.get(i).getDep_from());
            values.put(KEY_DEPT_TIME, list.get(i).getDep_time());
            values.put(KEY_ARR_DATE, list.get(i).getArr_date());
            values.put(KEY_ARR_AT, list.get(i).getArr_at());
            values.put(KEY_ARR_TIME, list.get(i).getArr_time());
            values.put(KEY_MODE_PAYMENT, list.get(i).getModeofpayment());
            values.put(KEY_DISTANCE, list.get(i).getDistance());
            // Inserting Row
            db.insert(TABLE_TRAVEL_DETAILS, null, values);
        }
        return true;
    }

    /**
     * Rewrites every TaDa column of the row whose id equals pojo.getId(), Center_name included.
     * The id must come from getTADaPojo, because INSERT_TA_DA does not hand ids back. If no row
     * has that id, nothing changes, no row is inserted, and the method still returns true.
     */
    public boolean UPDATE_TA_DA(TADAPojo pojo) {
        SQLiteDatabase db = this.getWritableDatabase();
        // ContentValues
        ContentValues values = new ContentValues();
        // All eleven values are written, not just the changed ones. A field left null in the pojo
        // overwrites the stored value with NULL.
        values.put(KEY_CENTER_NAME, pojo.getCenter_name());
        values.put(KEY_BANK_NAME, pojo.getNameofbank());
        values.put(KEY_BANK_ADDRESS, pojo.getBankaddress());
        values.put(KEY_ACCOUNT_NO, pojo.getAccountno());
        values.put(KEY_IFSC_CODE, pojo.getIfsccode());
        values.put(KEY_AIRTRAVEL_AMT, pojo.getAirtravel_amt());
        values.put(KEY_RAILTRAVEL_AMT, pojo.getRailtravel_amt());
        values.put(KEY_ROADTRAVEL_AMT, pojo.getRoadtravel_amt());
        values.put(KEY_OTHER_AMT, pojo.getOther_amt());
        values.put(KEY_OTHER_AMT1, pojo.getOther1_amt());
        values.put(KEY_CARREGNO, pojo.getCarregno());
        // Updating Row
        db.update(TABLE_TADA, values, KEY_ID + " = " + pojo.getId(), null);
        return true;
    }

    /**
     * Appends one status row per element, each under the center name that element carries, so one
     * call can fill rows for several centers. Nothing is replaced: re-inserting a status adds a
     * duplicate, which getAssessmentList returns as a separate entry. Changes to an existing entry
     * go through UPDATE_ASSESSMENT_STATUS.
     */
    public boolean INSERT_ASSESSMENT_STATUS(ArrayList<AssessmentStatusPojo> pojoList) {
        SQLiteDatabase db = this.getWritableDatabase();
        for (int i = 0; i < pojoList.size(); i++) {

            // ContentValues
            ContentValues values = new ContentValues();
            values.put(KEY_CENTER_NAME, pojoList.get(i).getCenter_name());
            values.put(KEY_ASSESSEMENT_NAME, pojoList.get(i).getAssessement_name());
            values.put(KEY_ASSESSEMENT_STATUS, pojoList.get(i).getAssessement_status());
            // Inserting Row
            db.insert(TABLE_ASSESSEMENT_STATUS, null, values);
        }
        return true;
    }

    /**
     * Overwrites center, name and status of the one row whose id is pojo.getId(). The id comes
     * from getAssessmentList, the only method here that reads status ids. With an id of 7 the
     * clause is id = 7, which touches at most one row because id is the INTEGER PRIMARY KEY. An id
     * that matches no row leaves the table unchanged.
     */
    public boolean UPDATE_ASSESSMENT_STATUS(AssessmentStatusPojo pojo) {
        SQLiteDatabase db = this.getWritableDatabase();
        // ContentValues
        ContentValues values = new ContentValues();
        values.put(KEY_CENTER_NAME, pojo.getCenter_name());
        values.put(KEY_ASSESSEMENT_NAME, pojo.getAssessement_name());
        values.put(KEY_ASSESSEMENT_STATUS, pojo.getAssessement_status());
        // Updating Row
        db.update(TABLE_ASSESSEMENT_STATUS, values, KEY_ID + " = " + pojo.getId(), null);
        return true;
    }

    /**
     * Adds a center's GeneralInfo row with all nine questions and triples 1 to 9, 37 columns in
     * all. getGeneralInfoPojo maps only the first row its query returns. A second insert for the
     * same center adds a row that reader does not show, so later saves belong in
     * UPDATE_GENERALINO.
     */
    public boolean INSERT_GENERALINFO(GeneralInfoPojo pojo) {
        SQLiteDatabase db = this.getWritableDatabase();
        // ContentValues
        ContentValues values = new ContentValues();
        values.put(KEY_CENTER_NAME, pojo.getCenter_name());
        values.put(KEY_Collection_center, pojo.getCollection_center());
        values.put(KEY_Size_of_premises, pojo.getSize_of_premises());
        values.put(KEY_Average_Number_of_patients, pojo.getAverage_Number_of_patients());
        values.put(KEY_requirement_of_the_workload, pojo.getRequirement_of_the_workload());
        values.put(KEY_Reception_and_waiting_area, pojo.getReception_and_waiting_area());
        values.put(KEY_Hand_washing_facility, pojo.getHand_washing_facility());
        values.put(KEY_Clean_toilet_facility, pojo.getClean_toilet_facility());
        values.put(KEY_Provision_of_privacy, pojo.getProvision_of_privacy());
        values.put(KEY_Hours_of_operation, pojo.getHours_of_operation());
        // Remark, image and Nc values go in as the pojo holds them. A null from a getter is stored
        // as SQL NULL and comes back as null from getGeneralInfoPojo.
        values.put(KEY_Remark_1, pojo.getRemark1());
        values.put(KEY_Image_1, pojo.getImage1());
        values.put(KEY_NC_1, pojo.getNc1());
        values.put(KEY_Remark_2, pojo.getRemark2());
        values.put(KEY_Image_2, pojo.getImage2());
        values.put(KEY_NC_2, pojo.getNc2());
        values.put(KEY_Remark_3, pojo.getRemark3());
        values.put(KEY_Image_3, pojo.getImage3());
        values.put(KEY_NC_3, pojo.getNc3());
        values.put(KEY_Remark_4, pojo.getRemark4());
        values.put(KEY_Image_4, pojo.getImage4());
        values.put(KEY_NC_4, pojo.getNc4());
        values.put(KEY_Remark_5, pojo.getRemark5());
        values.put(KEY_Image_5, pojo.getImage5());
        values.put(KEY_NC_5, pojo.getNc5());
        values.put(KEY_Remark_6, pojo.getRemark6());
        values.put(KEY_Image_6, pojo.getImage6());
        values.put(KEY_NC_6, pojo.getNc6());
        values.put(KEY_Remark_7, pojo.getRemark7());
        values.put(KEY_Image_7, pojo.getImage7());
        values.put(KEY_NC_7, pojo.getNc7());
        values.put(KEY_Remark_8, pojo.getRemark8());
        values.put(KEY_Image_8, pojo.getImage8());
        values.put(KEY_NC_8, pojo.getNc8());
        values.put(KEY_Remark_9, pojo.getRemark9());
        values.put(KEY_Image_9, pojo.getImage9());
        values.put(KEY_NC_9, pojo.getNc9());

        // Inserting Row
        db.insert(TABLE_GENERALINFO, null, values);
        return true;
    }

    /**
     * Uses the same 37 columns as INSERT_GENERALINFO, applied to the row with pojo.getId(). The id
     * is concatenated into the WHERE text, so an id of 5 gives id = 5. A center that has no
     * GeneralInfo row yet gains nothing here, because update never inserts.
     */
    public boolean UPDATE_GENERALINO(GeneralInfoPojo pojo) {
        SQLiteDatabase db = this.getWritableDatabase();
        // ContentValues
        ContentValues values = new ContentValues();
        // Center_name is rewritten as well. Changing it in the pojo moves this row to another
        // center as far as every reader is concerned.
        values.put(KEY_CENTER_NAME, pojo.getCenter_name());
        values.put(KEY_Collection_center, pojo.getCollection_center());
        values.put(KEY_Size_of_premises, pojo.getSize_of_premises());
        values.put(KEY_Average_Number_of_patients, pojo.getAverage_Number_of_patients());
        values.put(KEY_requirement_of_the_workload, pojo.getRequirement_of_the_workload());
        values.put(KEY_Reception_and_waiting_area, pojo.getReception_and_waiting_area());
        values.put(KEY_Hand_washing_facility, pojo.getHand_washing_facility());
        values.put(KEY_Clean_toilet_facility, pojo.getClean_toilet_facility());
        values.put(KEY_Provision_of_privacy, pojo.getProvision_of_privacy());
        values.put(KEY_Hours_of_operation, pojo.getHours_of_operation());
        values.put(KEY_Remark_1, pojo.getRemark1());
        values.put(KEY_Image_1, pojo.getImage1());
        values.put(KEY_NC_1, pojo.getNc1());
        values.put(KEY_Remark_2, pojo.getRemark2());
        values.put(KEY_Image_2, pojo.getImage2());
        values.put(KEY_NC_2, pojo.getNc2());
        values.put(KEY_Remark_3, pojo.getRemark3());
        values.put(KEY_Image_3, pojo.getImage3());
        values.put(KEY_NC_3, pojo.getNc3());
        values.put(KEY_Remark_4, pojo.getRemark4());
        values.put(KEY_Image_4, pojo.getImage4());
        values.put(KEY_NC_4, pojo.getNc4());
        values.put(KEY_Remark_5, pojo.getRemark5());
        values.put(KEY_Image_5, pojo.getImage5());
        values.put(KEY_NC_5, pojo.getNc5());
        values.put(KEY_Remark_6, pojo.getRemark6());
        values.put(KEY_Image_6, pojo.getImage6());
        values.put(KEY_NC_6, pojo.getNc6());
        values.put(KEY_Remark_7, pojo.getRemark7());
        values.put(KEY_Image_7, pojo.getImage7());
        values.put(KEY_NC_7, pojo.getNc7());
        values.put(KEY_Remark_8, pojo.getRemark8());
        values.put(KEY_Image_8, pojo.getImage8());
        values.put(KEY_NC_8, pojo.getNc8());
        values.put(KEY_Remark_9, pojo.getRemark9());
        values.put(KEY_Image_9, pojo.getImage9());
        values.put(KEY_NC_9, pojo.getNc9());

        // Updating Row
        db.update(TABLE_GENERALINFO, values, KEY_ID + " = " + pojo.getId(), null);
        return true;
    }

    /**
     * Adds a center's Accommodation row: center name, six questions and triples 1 to 6, 25
     * columns. The table stops at triple 6, so writing Remark7 here would make the insert fail. A
     * repeated call for the same center adds a row that getAccommodationPojo does not map.
     */
    public boolean INSERT_ACCOMMODATION(AccommodationPojo pojo) {
        SQLiteDatabase db = this.getWritableDatabase();
        // ContentValues
        ContentValues values = new ContentValues();
        values.put(KEY_CENTER_NAME, pojo.getCenter_name());
        values.put(KEY_adequately_lit_and_clean, pojo.getAdequately_lit_and_clean());
        values.put(KEY_humidity_and_temperature_suitable, pojo.getHumidity_and_temperature_suitable());
        values.put(KEY_cleaning_policies_available, pojo.getCleaning_policies_available());
        values.put(KEY_adequately_ventilated_and_prevented, pojo.getAdequately_ventilated_and_prevented());
        values.put(KEY_adequate_space_separation, pojo.getAdequate_space_separation());
        values.put(KEY_house_keeping, pojo.getHouse_keeping());
        values.put(KEY_Remark_1, pojo.getRemark1());
        values.put(KEY_Image_1, pojo.getImage1());
        values.put(KEY_NC_1, pojo.getNc1());
        values.put(KEY_Remark_2, pojo.getRemark2());
        values.put(KEY_Image_2, pojo.getImage2());
        values.put(KEY_NC_2, pojo.getNc2());
        values.put(KEY_Remark_3, pojo.getRemark3());
        values.put(KEY_Image_3, pojo.getImage3());
        values.put(KEY_NC_3, pojo.getNc3());
        values.put(KEY_Remark_4, pojo.getRemark4());
        values.put(KEY_Image_4, pojo.getImage4());
        values.put(KEY_NC_4, pojo.getNc4());
        values.put(KEY_Remark_5, pojo.getRemark5());
        values.put(KEY_Image_5, pojo.getImage5());
        values.put(KEY_NC_5, pojo.getNc5());
        values.put(KEY_Remark_6, pojo.getRemark6());
        values.put(KEY_Image_6, pojo.getImage6());
        values.put(KEY_NC_6, pojo.getNc6());
        // Inserting Row
        db.insert(TABLE_ACCOMMODATION, null, values);
        return true;
    }

    /**
     * Writes all 25 Accommodation columns over the row with pojo.getId(). The id must be one read
     * by getAccommodationPojo. If no row has that id, the table is unchanged and the call still
     * returns true.
     */
    public boolean Update_Accommodation(AccommodationPojo pojo) {
        SQLiteDatabase db = this.getWritableDatabase();
        // ContentValues
        ContentValues values = new ContentValues();
        values.put(KEY_CENTER_NAME, pojo.getCenter_name());
        values.put(KEY_adequately_lit_and_clean, pojo.getAdequately_lit_and_clean());
        values.put(KEY_humidity_and_temperature_suitable, pojo.getHumidity_and_temperature_suitable());
        values.put(KEY_cleaning_policies_available, pojo.getCleaning_policies_available());
        values.put(KEY_adequately_ventilated_and_prevented, pojo.getAdequately_ventilated_and_prevented());
        values.put(KEY_adequate_space_separation, pojo.getAdequate_space_separation());
        values.put(KEY_house_keeping, pojo.getHouse_keeping());
        values.put(KEY_Remark_1, pojo.getRemark1());
        values.put(KEY_Image_1, pojo.getImage1());
        values.put(KEY_NC_1, pojo.getNc1());
        values.put(KEY_Remark_2, pojo.getRemark2());
        values.put(KEY_Image_2, pojo.getImage2());
        values.put(KEY_NC_2, pojo.getNc2());
        values.put(KEY_Remark_3, pojo.getRemark3());
        values.put(KEY_Image_3, pojo.getImage3());
        values.put(KEY_NC_3, pojo.getNc3());
        values.put(KEY_Remark_4, pojo.getRemark4());
        values.put(KEY_Image_4, pojo.getImage4());
        values.put(KEY_NC_4, pojo.getNc4());
        values.put(KEY_Remark_5, pojo.getRemark5());
        values.put(KEY_Image_5, pojo.getImage5());
        values.put(KEY_NC_5, pojo.getNc5());
        values.put(KEY_Remark_6, pojo.getRemark6());
        values.put(KEY_Image_6, pojo.getImage6());
        values.put(KEY_NC_6, pojo.getNc6());

        // Updating Row
        db.update(TABLE_ACCOMMODATION, values, KEY_ID + " = " + pojo.getId(), null);
        return true;
    }

    /**
     * Adds one Equipment row: center, eight questions and triples 1 to 8, 33 columns. The values
     * are grouped by kind (all remarks, then all Nc, then all images) rather than by triple.
     * ContentValues is keyed by column name, so the order of the put calls does not change which
     * column gets which value.
     */
    public boolean INSERT_EQUIPMENT(EquipmentPojo pojo) {
        SQLiteDatabase db = this.getWritableDatabase();
        // ContentValues
        ContentValues values = new ContentValues();
        values.put(KEY_CENTER_NAME, pojo.getCenter_name());
        values.put(KEY_refrigerator, pojo.getRefrigerator());
        values.put(KEY_centrifuge, pojo.getCentrifuge());
        values.put(KEY_proper_storage, pojo.getProper_storage());
        values.put(KEY_suitable_chair, pojo.getSuitable_chair());
        values.put(KEY_basic_first, pojo.getBasic_first());
        values.put(KEY_telephone, pojo.getTelephone());
        values.put(KEY_air_conditioning, pojo.getAir_conditioning());
        values.put(KEY_power_backup, pojo.getPower_backup());
        values.put(KEY_Remark_1, pojo.getRemark1());
        values.put(KEY_Remark_2, pojo.getRemark2());
        values.put(KEY_Remark_3, pojo.getRemark3());
        values.put(KEY_Remark_4, pojo.getRemark4());
        values.put(KEY_Remark_5, pojo.getRemark5());
        values.put(KEY_Remark_6, pojo.getRemark6());
        values.put(KEY_Remark_7, pojo.getRemark7());
        values.put(KEY_Remark_8, pojo.getRemark8());
        // Nc values 1 to 8 follow the remarks; each key still lands in its own column.
        values.put(KEY_NC_1, pojo.getNc1());
        values.put(KEY_NC_2, pojo.getNc2());
        values.put(KEY_NC_3, pojo.getNc3());
        values.put(KEY_NC_4, pojo.getNc4());
        values.put(KEY_NC_5, pojo.getNc5());
        values.put(KEY_NC_6, pojo.getNc6());
        values.put(KEY_NC_7, pojo.getNc7());
        values.put(KEY_NC_8, pojo.getNc8());
        values.put(KEY_Image_1, pojo.getImage1());
        values.put(KEY_Image_2, pojo.getImage2());
        values.put(KEY_Image_3, pojo.getImage3());
        values.put(KEY_Image_4, pojo.getImage4());
        values.put(KEY_Image_5, pojo.getImage5());
        values.put(KEY_Image_6, pojo.getImage6());
        values.put(KEY_Image_7, pojo.getImage7());
        values.put(KEY_Image_8, pojo.getImage8());

        // Inserting Row
        db.insert(TABLE_EQUIPMENT, null, values);
        return true;
    }

    /**
     * Writes the same 33 columns as INSERT_EQUIPMENT to the row whose id came from
     * getEquipmentPojo. Every column is rewritten, so a pojo read, changed in one field and passed
     * back keeps its other 32 values, while a partly filled pojo sets its missing fields to NULL.
     */
    public boolean UPDATE_EQUIPMENT(EquipmentPojo pojo) {
        SQLiteDatabase db = this.getWritableDatabase();
        // ContentValues
        ContentValues values = new ContentValues();
        values.put(KEY_CENTER_NAME, pojo.getCenter_name());
        values.put(KEY_refrigerator, pojo.getRefrigerator());
        values.put(KEY_centrifuge, pojo.getCentrifuge());
        values.put(KEY_proper_storage, pojo.getProper_storage());
        values.put(KEY_suitable_chair, pojo.getSuitable_chair());
        values.put(KEY_basic_first, pojo.getBasic_first());
        values.put(KEY_telephone, pojo.getTelephone());
        values.put(KEY_air_conditioning, pojo.getAir_conditioning());
        values.put(KEY_power_backup, pojo.getPower_backup());
        values.put(KEY_Remark_1, pojo.getRemark1());
        values.put(KEY_Remark_2, pojo.getRemark2());
        values.put(KEY_Remark_3, pojo.getRemark3());
        values.put(KEY_Remark_4, pojo.getRemark4());
        values.put(KEY_Remark_5, pojo.getRemark5());
        values.put(KEY_Remark_6, pojo.getRemark6());
        values.put(KEY_Remark_7, pojo.getRemark7());
        values.put(KEY_Remark_8, pojo.getRemark8());
        values.put(KEY_NC_1, pojo.getNc1());
        values.put(KEY_NC_2, pojo.getNc2());
        values.put(KEY_NC_3, pojo.getNc3());
        values.put(KEY_NC_4, pojo.getNc4());
        values.put(KEY_NC_5, pojo.getNc5());
        values.put(KEY_NC_6, pojo.getNc6());
        values.put(KEY_NC_7, pojo.getNc7());
        values.put(KEY_NC_8, pojo.getNc8());
        values.put(KEY_Image_1, pojo.getImage1());
        values.put(KEY_Image_2, pojo.getImage2());
        values.put(KEY_Image_3, pojo.getImage3());
        values.put(KEY_Image_4, pojo.getImage4());
        values.put(KEY_Image_5, pojo.getImage5());
        values.put(KEY_Image_6, pojo.getImage6());
        values.put(KEY_Image_7, pojo.getImage7());
        values.put(KEY_Image_8, pojo.getImage8());
        // Updating Row
        db.update(TABLE_EQUIPMENT, values, KEY_ID + " = " + pojo.getId(), null);
        return true;
    }

    /**
     * Adds a Material row with only nine columns: center, the two questions, and triples 1 and 2.
     * The table has no Remark3 or later.
     */
    public boolean INSERT_MATERIAL(MaterialPojo pojo) {
        SQLiteDatabase db = this.getWritableDatabase();
        // ContentValues
        ContentValues values = new ContentValues();
        values.put(KEY_CENTER_NAME, pojo.getCenter_name());
        values.put(KEY_material_required, pojo.getMaterial_required());
        values.put(KEY_Presence, pojo.getPresence());
        values.put(KEY_Remark_1, pojo.getRemark1());
        values.put(KEY_Remark_2, pojo.getRemark2());
        values.put(KEY_NC_1, pojo.getNc1());
        values.put(KEY_NC_2, pojo.getNc2());
        values.put(KEY_Image_1, pojo.getImage1());
        values.put(KEY_Image_2, pojo.getImage2());
        // Inserting Row
        db.insert(TABLE_MATERIAL, null, values);
        return true;
    }

    /**
     * Writes the nine Material columns over the row with pojo.getId(). With an id read by
     * getMaterialPojo, say 2, the clause id = 2 picks out that center's row. update never creates
     * a row, so a center that has none must first go through INSERT_MATERIAL.
     */
    public boolean UPDATE_MATERIAL(MaterialPojo pojo) {
        SQLiteDatabase db = this.getWritableDatabase();
        // ContentValues
        ContentValues values = new ContentValues();
        values.put(KEY_CENTER_NAME, pojo.getCenter_name());
        values.put(KEY_material_required, pojo.getMaterial_required());
        values.put(KEY_Presence, pojo.getPresence());
        values.put(KEY_Remark_1, pojo.getRemark1());
        values.put(KEY_Remark_2, pojo.getRemark2());
        values.put(KEY_NC_1, pojo.getNc1());
        values.put(KEY_NC_2, pojo.getNc2());
        values.put(KEY_Image_1, pojo.getImage1());
        values.put(KEY_Image_2, pojo.getImage2());
        // Updating Row
        db.update(TABLE_MATERIAL, values, KEY_ID + " = " + pojo.getId(), null);
        return true;
    }

    /**
     * Adds a Staffing row of 21 columns: center, five questions and triples 1 to 5. As elsewhere,
     * the center string stored here is what getStaffingPojo must later be called with.
     */
    public boolean INSERT_STAFFING(StaffingPojo pojo) {
        SQLiteDatabase db = this.getWritableDatabase();
        // ContentValues
        ContentValues values = new ContentValues();
        values.put(KEY_CENTER_NAME, pojo.getCenter_name());
        values.put(KEY_Staff_members, pojo.getStaff_members());
        values.put(KEY_Phlebotomists, pojo.getPhlebotomists());
        values.put(KEY_Manpower, pojo.getManpower());
        values.put(KEY_Training_records, pojo.getTraining_records());
        values.put(KEY_Specimen_collection, pojo.getSpecimen_collection());
        values.put(KEY_Remark_1, pojo.getRemark1());
        values.put(KEY_Image_1, pojo.getImage1());
        values.put(KEY_NC_1, pojo.getNc1());
        values.put(KEY_Remark_2, pojo.getRemark2());
        values.put(KEY_Image_2, pojo.getImage2());
        values.put(KEY_NC_2, pojo.getNc2());
        values.put(KEY_Remark_3, pojo.getRemark3());
        values.put(KEY_Image_3, pojo.getImage3());
        values.put(KEY_NC_3, pojo.getNc3());
        values.put(KEY_Remark_4, pojo.getRemark4());
        values.put(KEY_Image_4, pojo.getImage4());
        values.put(KEY_NC_4, pojo.getNc4());
        values.put(KEY_Remark_5, pojo.getRemark5());
        values.put(KEY_Image_5, pojo.getImage5());
        values.put(KEY_NC_5, pojo.getNc5());
        // Inserting Row
        db.insert(TABLE_STAFFING, null, values);
        return true;
    }

    /**
     * Rewrites the 21 Staffing columns of the row with pojo.getId(), center name included. A pojo
     * from getStaffingPojo carries the right id. A pojo built by hand has to be given that id, or
     * no row changes.
     */
    public boolean UPDATE_Staffing(StaffingPojo pojo) {
        SQLiteDatabase db = this.getWritableDatabase();
        // ContentValues
        ContentValues values = new ContentValues();
        values.put(KEY_CENTER_NAME, pojo.getCenter_name());
        values.put(KEY_Staff_members, pojo.getStaff_members());
        values.put(KEY_Phlebotomists, pojo.getPhlebotomists());
        values.put(KEY_Manpower, pojo.getManpower());
        values.put(KEY_Training_records, pojo.getTraining_records());
        values.put(KEY_Specimen_collection, pojo.getSpecimen_collection());
        values.put(KEY_Remark_1, pojo.getRemark1());
        values.put(KEY_Image_1, pojo.getImage1());
        values.put(KEY_NC_1, pojo.getNc1());
        values.put(KEY_Remark_2, pojo.getRemark2());
        values.put(KEY_Image_2, pojo.getImage2());
        values.put(KEY_NC_2, pojo.getNc2());
        values.put(KEY_Remark_3, pojo.getRemark3());
        values.put(KEY_Image_3, pojo.getImage3());
        values.put(KEY_NC_3, pojo.getNc3());
        values.put(KEY_Remark_4, pojo.getRemark4());
        values.put(KEY_Image_4, pojo.getImage4());
        values.put(KEY_NC_4, pojo.getNc4());
        values.put(KEY_Remark_5, pojo.getRemark5());
        values.put(KEY_Image_5, pojo.getImage5());
        values.put(KEY_NC_5, pojo.getNc5());
        // Updating Row
        db.update(TABLE_STAFFING, values, KEY_ID + " = " + pojo.getId(), null);
        return true;
    }

    /**
     * Adds a Documentation row of 13 columns: center, three questions and triples 1 to 3.
     */
    public boolean INSERT_DOCUMENTATION(DocumentationPojo pojo) {
        SQLiteDatabase db = this.getWritableDatabase();
        // ContentValues
        ContentValues values = new ContentValues();
        values.put(KEY_CENTER_NAME, pojo.getCenter_name());
        values.put(KEY_List_of_services, pojo.getList_of_services());
        values.put(KEY_Sample_collection, pojo.getSample_collection());
        values.put(KEY_Internal_audit, pojo.getInternal_audit());
        values.put(KEY_Remark_1, pojo.getRemark1());
        values.put(KEY_Image_1, pojo.getImage1());
        values.put(KEY_NC_1, pojo.getNc1());
        values.put(KEY_Remark_2, pojo.getRemark2());
        values.put(KEY_Image_2, pojo.getImage2());
        values.put(KEY_NC_2, pojo.getNc2());
        values.put(KEY_Remark_3, pojo.getRemark3());
        values.put(KEY_Image_3, pojo.getImage3());
        values.put(KEY_NC_3, pojo.getNc3());
        // Inserting Row
        db.insert(TABLE_DOCUMENTATION, null, values);
        return true;
    }

    /**
     * Writes the 13 Documentation columns to the row whose id getDocumentationPojo returned. With
     * no matching id, the table is left as it was and the method still returns true.
     */
    public boolean UPDATE_Documentation(DocumentationPojo pojo) {
        SQLiteDatabase db = this.getWritableDatabase();
        // ContentValues
        ContentValues values = new ContentValues();
        values.put(KEY_CENTER_NAME, pojo.getCenter_name());
        values.put(KEY_List_of_services, pojo.getList_of_services());
        values.put(KEY_Sample_collection, pojo.getSample_collection());
        values.put(KEY_Internal_audit, pojo.getInternal_audit());
        values.put(KEY_Remark_1, pojo.getRemark1());
        values.put(KEY_Image_1, pojo.getImage1());
        values.put(KEY_NC_1, pojo.getNc1());
        values.put(KEY_Remark_2, pojo.getRemark2());
        values.put(KEY_Image_2, pojo.getImage2());
        values.put(KEY_NC_2, pojo.getNc2());
        values.put(KEY_Remark_3, pojo.getRemark3());
        values.put(KEY_Image_3, pojo.getImage3());
        values.put(KEY_NC_3, pojo.getNc3());
        // Updating Row
        db.update(TABLE_DOCUMENTATION, values, KEY_ID + " = " + pojo.getId(), null);
        return true;
    }

    /**
     * Adds a Health_Safety row of nine columns: center, two questions and triples 1 and 2.
     */
    public boolean INSERT_HEALTH_SAFETY(Health_SafetyPojo pojo) {
        SQLiteDatabase db = this.getWritableDatabase();
        // ContentValues
        ContentValues values = new ContentValues();
        values.put(KEY_CENTER_NAME, pojo.getCenter_name());
        values.put(KEY_Collection_staff, pojo.getCollection_staff());
        values.put(KEY_Vaccination, pojo.getVaccination());
        values.put(KEY_Remark_1, pojo.getRemark1());
        values.put(KEY_Image_1, pojo.getImage1());
        values.put(KEY_NC_1, pojo.getNc1());
        values.put(KEY_Remark_2, pojo.getRemark2());
        values.put(KEY_Image_2, pojo.getImage2());
        values.put(KEY_NC_2, pojo.getNc2());
        // Inserting Row
        db.insert(TABLE_HEALTH_SAFETY, null, values);
        return true;
    }

    /**
     * Rewrites the nine Health_Safety columns of the row with pojo.getId(). Null fields in the
     * pojo become NULL in the table.
     */
    public boolean UPDATE_HEALTH_SAFETY(Health_SafetyPojo pojo) {
        SQLiteDatabase db = this.getWritableDatabase();
        // ContentValues
        ContentValues values = new ContentValues();
        values.put(KEY_CENTER_NAME, pojo.getCenter_name());
        values.put(KEY_Collection_staff, pojo.getCollection_staff());
        values.put(KEY_Vaccination, pojo.getVaccination());
        values.put(KEY_Remark_1, pojo.getRemark1());
        values.put(KEY_Image_1, pojo.getImage1());
        values.put(KEY_NC_1, pojo.getNc1());
        values.put(KEY_Remark_2, pojo.getRemark2());
        values.put(KEY_Image_2, pojo.getImage2());
        values.put(KEY_NC_2, pojo.getNc2());
        // Updating Row
        db.update(TABLE_HEALTH_SAFETY, values, KEY_ID + " = " + pojo.getId(), null);
        return true;
    }

    /**
     * Adds a Safety_Waste row of nine columns, the same shape as Health_Safety and Complaints:
     * center, two questions and two triples.
     */
    public boolean INSERT_SAFETY_WASTE(Safety_WastePojo pojo) {
        SQLiteDatabase db = this.getWritableDatabase();
        // ContentValues
        ContentValues values = new ContentValues();
        values.put(KEY_CENTER_NAME, pojo.getCenter_name());
        values.put(KEY_Approved_receptacles, pojo.getApproved_receptacles());
        values.put(KEY_Regulatory_requirements, pojo.getRegulatory_requirements());
        values.put(KEY_Remark_1, pojo.getRemark1());
        values.put(KEY_Image_1, pojo.getImage1());
        values.put(KEY_NC_1, pojo.getNc1());
        values.put(KEY_Remark_2, pojo.getRemark2());
        values.put(KEY_Image_2, pojo.getImage2());
        values.put(KEY_NC_2, pojo.getNc2());
        // Inserting Row
        db.insert(TABLE_SAFETY_WASTE, null, values);
        return true;
    }

    /**
     * Updates the Safety_Waste row chosen by pojo.getId(). update never inserts, so a center needs
     * an earlier INSERT_SAFETY_WASTE before this has any effect.
     */
    public boolean UPDATE_SAFETY_WASTE(Safety_WastePojo pojo) {
        SQLiteDatabase db = this.getWritableDatabase();
        // ContentValues
        ContentValues values = new ContentValues();
        values.put(KEY_CENTER_NAME, pojo.getCenter_name());
        values.put(KEY_Approved_receptacles, pojo.getApproved_receptacles());
        values.put(KEY_Regulatory_requirements, pojo.getRegulatory_requirements());
        values.put(KEY_Remark_1, pojo.getRemark1());
        values.put(KEY_Image_1, pojo.getImage1());
        values.put(KEY_NC_1, pojo.getNc1());
        values.put(KEY_Remark_2, pojo.getRemark2());
        values.put(KEY_Image_2, pojo.getImage2());
        values.put(KEY_NC_2, pojo.getNc2());
        // Updating Row
        db.update(TABLE_SAFETY_WASTE, values, KEY_ID + " = " + pojo.getId(), null);
        return true;
    }

    /**
     * Adds a Complaints row of nine columns: center, the two complaint questions, and triples 1
     * and 2.
     */
    public boolean INSERT_COMPLAINTS(ComplaintsPojo pojo) {
        SQLiteDatabase db = this.getWritableDatabase();
        // ContentValues
        ContentValues values = new ContentValues();
        values.put(KEY_CENTER_NAME, pojo.getCenter_name());
        values.put(KEY_Complaints_collection, pojo.getComplaints_collection());
        values.put(KEY_Complaints_laboratory, pojo.getComplaints_laboratory());
        values.put(KEY_Remark_1, pojo.getRemark1());
        values.put(KEY_Image_1, pojo.getImage1());
        values.put(KEY_NC_1, pojo.getNc1());
        values.put(KEY_Remark_2, pojo.getRemark2());
        values.put(KEY_Image_2, pojo.getImage2());
        values.put(KEY_NC_2, pojo.getNc2());
        // Inserting Row
        db.insert(TABLE_COMPLAINTS, null, values);
        return true;
    }

    /**
     * Writes the nine Complaints columns over the row whose id came from getComplaintsPojo. Since
     * Center_name is written too, a pojo carrying another center's name reassigns the row.
     */
    public boolean UPDATE_COMPLAINTS(ComplaintsPojo pojo) {
        SQLiteDatabase db = this.getWritableDatabase();
        // ContentValues
        ContentValues values = new ContentValues();
        values.put(KEY_CENTER_NAME, pojo.getCenter_name());
        values.put(KEY_Complaints_collection, pojo.getComplaints_collection());
        values.put(KEY_Complaints_laboratory, pojo.getComplaints_laboratory());
        values.put(KEY_Remark_1, pojo.getRemark1());
        values.put(KEY_Image_1, pojo.getImage1());
        values.put(KEY_NC_1, pojo.getNc1());
        values.put(KEY_Remark_2, pojo.getRemark2());
        values.put(KEY_Image_2, pojo.getImage2());
        values.put(KEY_NC_2, pojo.getNc2());
        // Updating Row
        db.update(TABLE_COMPLAINTS, values, KEY_ID + " = " + pojo.getId(), null);
        return true;
    }

    /**
     * Adds a Transport row of 17 columns: center, four questions and triples 1 to 4.
     */
    public boolean INSERT_TRANSPORT(TransportPojo pojo) {
        SQLiteDatabase db = this.getWritableDatabase();
        // ContentValues
        ContentValues values = new ContentValues();
        values.put(KEY_CENTER_NAME, pojo.getCenter_name());
        values.put(KEY_Transport_of_infectious, pojo.getTransport_of_infectious());
        values.put(KEY_Specimen_collection_staff, pojo.getSpecimen_collection_staff());
        values.put(KEY_Staff_participated, pojo.getStaff_participated());
        values.put(KEY_Parcel_of_infectious, pojo.getParcel_of_infectious());
        values.put(KEY_Remark_1, pojo.getRemark1());
        values.put(KEY_Image_1, pojo.getImage1());
        values.put(KEY_NC_1, pojo.getNc1());
        values.put(KEY_Remark_2, pojo.getRemark2());
        values.put(KEY_Image_2, pojo.getImage2());
        values.put(KEY_NC_2, pojo.getNc2());
        values.put(KEY_Remark_3, pojo.getRemark3());
        values.put(KEY_Image_3, pojo.getImage3());
        values.put(KEY_NC_3, pojo.getNc3());
        values.put(KEY_Remark_4, pojo.getRemark4());
        values.put(KEY_Image_4, pojo.getImage4());
        values.put(KEY_NC_4, pojo.getNc4());
        // Inserting Row
        db.insert(TABLE_TRANSPORT, null, values);
        return true;
    }

    /**
     * Rewrites the 17 Transport columns of the row with pojo.getId(). With id 4 the clause is id =
     * 4, matching at most one row because id is the primary key.
     */
    public boolean UPDATE_TRANSPORT(TransportPojo pojo) {
        SQLiteDatabase db = this.getWritableDatabase();
        // ContentValues
        ContentValues values = new ContentValues();
        values.put(KEY_CENTER_NAME, pojo.getCenter_name());
        values.put(KEY_Transport_of_infectious, pojo.getTransport_of_infectious());
        values.put(KEY_Specimen_collection_staff, pojo.getSpecimen_collection_staff());
        values.put(KEY_Staff_participated, pojo.getStaff_participated());
        values.put(KEY_Parcel_of_infectious, pojo.getParcel_of_infectious());
        values.put(KEY_Remark_1, pojo.getRemark1());
        values.put(KEY_Image_1, pojo.getImage1());
        values.put(KEY_NC_1, pojo.getNc1());
        values.put(KEY_Remark_2, pojo.getRemark2());
        values.put(KEY_Image_2, pojo.getImage2());
        values.put(KEY_NC_2, pojo.getNc2());
        values.put(KEY_Remark_3, pojo.getRemark3());
        values.put(KEY_Image_3, pojo.getImage3());
        values.put(KEY_NC_3, pojo.getNc3());
        values.put(KEY_Remark_4, pojo.getRemark4());
        values.put(KEY_Image_4, pojo.getImage4());
        values.put(KEY_NC_4, pojo.getNc4());
        // Updating Row
        db.update(TABLE_TRANSPORT, values, KEY_ID + " = " + pojo.getId(), null);
        return true;
    }

    /**
     * Adds a Packaging row of 33 columns: center, eight questions and triples 1 to 8, written here
     * triple by triple.
     */
    public boolean INSERT_PACKAGING(PackagingPojo pojo) {
        SQLiteDatabase db = this.getWritableDatabase();
        // ContentValues
        ContentValues values = new ContentValues();
        values.put(KEY_CENTER_NAME, pojo.getCenter_name());
        values.put(KEY_Primary_container, pojo.getPrimary_container());
        values.put(KEY_Secondary_container, pojo.getSecondary_container());
        values.put(KEY_Both_containers, pojo.getBoth_containers());
        values.put(KEY_Secondary_container_packed, pojo.getSecondary_container_packed());
        values.put(KEY_Cooling_agent, pojo.getCooling_agent());
        values.put(KEY_Electronic_data_loggers, pojo.getElectronic_data_loggers());
        values.put(KEY_Outer_package_labeled, pojo.getOuter_package_labeled());
        values.put(KEY_Slides_mailed, pojo.getSlides_mailed());
        values.put(KEY_Remark_1, pojo.getRemark1());
        values.put(KEY_Image_1, pojo.getImage1());
        values.put(KEY_NC_1, pojo.getNc1());
        values.put(KEY_Remark_2, pojo.getRemark2());
        values.put(KEY_Image_2, pojo.getImage2());
        values.put(KEY_NC_2, pojo.getNc2());
        values.put(KEY_Remark_3, pojo.getRemark3());
        values.put(KEY_Image_3, pojo.getImage3());
        values.put(KEY_NC_3, pojo.getNc3());
        values.put(KEY_Remark_4, pojo.getRemark4());
        values.put(KEY_Image_4, pojo.getImage4());
        values.put(KEY_NC_4, pojo.getNc4());
        values.put(KEY_Remark_5, pojo.getRemark5());
        values.put(KEY_Image_5, pojo.getImage5());
        values.put(KEY_NC_5, pojo.getNc5());
        values.put(KEY_Remark_6, pojo.getRemark6());
        values.put(KEY_Image_6, pojo.getImage6());
        values.put(KEY_NC_6, pojo.getNc6());
        values.put(KEY_Remark_7, pojo.getRemark7());
        values.put(KEY_Image_7, pojo.getImage7());
        values.put(KEY_NC_7, pojo.getNc7());
        values.put(KEY_Remark_8, pojo.getRemark8());
        values.put(KEY_Image_8, pojo.getImage8());
        values.put(KEY_NC_8, pojo.getNc8());
        // Inserting Row
        db.insert(TABLE_PACKAGING, null, values);
        return true;
    }

    /**
     * Writes the same 33 Packaging columns to the row with pojo.getId(). Reading with
     * getPackagingPojo, changing fields and passing the pojo back keeps the row's id and all
     * unchanged values.
     */
    public boolean UPDATE_PACKAGING(PackagingPojo pojo) {
        SQLiteDatabase db = this.getWritableDatabase();
        // ContentValues
        ContentValues values = new ContentValues();
        values.put(KEY_CENTER_NAME, pojo.getCenter_name());
        values.put(KEY_Primary_container, pojo.getPrimary_container());
        values.put(KEY_Secondary_container, pojo.getSecondary_container());
        values.put(KEY_Both_containers, pojo.getBoth_containers());
        values.put(KEY_Secondary_container_packed, pojo.getSecondary_container_packed());
        values.put(KEY_Cooling_agent, pojo.getCooling_agent());
        values.put(KEY_Electronic_data_loggers, pojo.getElectronic_data_loggers());
        values.put(KEY_Outer_package_labeled, pojo.getOuter_package_labeled());
        values.put(KEY_Slides_mailed, pojo.getSlides_mailed());
        values.put(KEY_Remark_1, pojo.getRemark1());
        values.put(KEY_Image_1, pojo.getImage1());
        values.put(KEY_NC_1, pojo.getNc1());
        values.put(KEY_Remark_2, pojo.getRemark2());
        values.put(KEY_Image_2, pojo.getImage2());
        values.put(KEY_NC_2, pojo.getNc2());
        values.put(KEY_Remark_3, pojo.getRemark3());
        values.put(KEY_Image_3, pojo.getImage3());
        values.put(KEY_NC_3, pojo.getNc3());
        values.put(KEY_Remark_4, pojo.getRemark4());
        values.put(KEY_Image_4, pojo.getImage4());
        values.put(KEY_NC_4, pojo.getNc4());
        values.put(KEY_Remark_5, pojo.getRemark5());
        values.put(KEY_Image_5, pojo.getImage5());
        values.put(KEY_NC_5, pojo.getNc5());
        values.put(KEY_Remark_6, pojo.getRemark6());
        values.put(KEY_Image_6, pojo.getImage6());
        values.put(KEY_NC_6, pojo.getNc6());
        values.put(KEY_Remark_7, pojo.getRemark7());
        values.put(KEY_Image_7, pojo.getImage7());
        values.put(KEY_NC_7, pojo.getNc7());
        values.put(KEY_Remark_8, pojo.getRemark8());
        values.put(KEY_Image_8, pojo.getImage8());
        values.put(KEY_NC_8, pojo.getNc8());
        // Updating Row
        db.update(TABLE_PACKAGING, values, KEY_ID + " = " + pojo.getId(), null);
        return true;
    }

    /**
     * Reads every COLLECTION_CENTER row, with no filter and no ORDER BY, into one LabRowResponse
     * per row. An empty table gives an empty list, never null. An exception while reading is
     * printed and swallowed, and the caller gets whatever rows were added before it.
     */
    public ArrayList<LabRowResponse> getCollection() {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<LabRowResponse> list = new ArrayList<>();
        // Select All Query
        String selectQuery = "SELECT * FROM " + TABLE_COLLECTION_CENTER;
        Cursor cursor = db.rawQuery(selectQuery, null);
        try {
            // moveToFirst returns false on an empty result, which skips the do-while. Otherwise
            // the loop visits each row once, since moveToNext returns false after the last row.
            if (cursor.moveToFirst()) {
                do {
                    LabRowResponse rowResponse = new LabRowResponse();
                    // id is read as a long into setKeY_id, giving callers the rowid SQLite
                    // assigned in INSERT_COLLECTION.
                    rowResponse.setKeY_id(cursor.getLong(cursor.getColumnIndex(KEY_ID)));
                    rowResponse.setDistrict(cursor.getString(cursor.getColumnIndex(KEY_DISTRICT)));
                    rowResponse.setState(cursor.getString(cursor.getColumnIndex(KEY_STATE)));
                    rowResponse.setEmailid(cursor.getString(cursor.getColumnIndex(KEY_EMAILID)));
                    // getInt reads these TEXT columns as numbers, so a stored "42" comes back as
                    // 42.
                    rowResponse.setLabid(cursor.getInt(cursor.getColumnIndex(KEY_LABID)));
                    rowResponse.setAssessorid(cursor.getInt(cursor.getColumnIndex(KEY_ASSESSORID)));
                    rowResponse.setAssessmentdate(cursor.getString(cursor.getColumnIndex(KEY_ASSESSMENTDATE)));
                    rowResponse.setName(cursor.getString(cursor.getColumnIndex(KEY_NAME)));
                    list.add(rowResponse);
                }
                while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * getting all Assessement status
     */
    public ArrayList<AssessmentStatusPojo> getAssessmentList(String center) {
        // Returns every status row for the given center, each with its id so
        // UPDATE_ASSESSMENT_STATUS can target it. There is no ORDER BY, and an unknown center
        // gives an empty list. String.valueOf turns a null center into the text "null", so a null
        // argument matches rows stored under that literal text instead of throwing.
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<AssessmentStatusPojo> pojoList = new ArrayList<>();
        // The center is bound through the ? placeholder, so quotes or other SQL characters in a
        // center name are compared as plain text.
        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_ASSESSEMENT_STATUS + " where " + KEY_CENTER_NAME + " =?", new String[]{String.valueOf(center)});
        try {
            if (cursor.moveToFirst()) {
                do {
                    AssessmentStatusPojo pojo = new AssessmentStatusPojo();
                    pojo.setId(cursor.getLong(cursor
                            .getColumnIndex(KEY_ID)));
                    pojo.setCenter_name(cursor.getString(cursor.getColumnIndex(KEY_CENTER_NAME)));
                    pojo.setAssessement_name(cursor.getString(cursor.getColumnIndex(KEY_ASSESSEMENT_NAME)));
                    pojo.setAssessement_status(cursor.getString(cursor.getColumnIndex(KEY_ASSESSEMENT_STATUS)));
                    pojoList.add(pojo);
                } while (cursor.moveToNext());
            }
            cursor.close();
            if (!cursor.isClosed()) {
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pojoList;
    }

    /**
     * getting the TA/DA details of a center
     */
    public TADAPojo getTADaPojo(String Central) {
        // Returns null when the center has no TaDa row. Otherwise it maps the first row the query
        // returns, so extra rows from repeated INSERT_TA_DA calls stay out of view. The id is
        // copied into the pojo for UPDATE_TA_DA. There is no try block here, so a read error
        // reaches the caller.
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_TADA + " where " + KEY_CENTER_NAME + " =?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(Central)});
        TADAPojo pojo = null;
        // getCount runs the query through to count its rows. A count of zero leaves pojo null, and
        // the cursor is closed on both paths.
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            pojo = new TADAPojo();
            pojo.setId(cursor.getLong(cursor.getColumnIndex(KEY_ID)));
            pojo.setCenter_name(cursor.getString(cursor.getColumnIndex(KEY_CENTER_NAME)));
            pojo.setNameofbank(cursor.getString(cursor.getColumnIndex(KEY_BANK_NAME)));
            pojo.setBankaddress(cursor.getString(cursor.getColumnIndex(KEY_BANK_ADDRESS)));
            pojo.setAccountno(cursor.getString(cursor.getColumnIndex(KEY_ACCOUNT_NO)));
            pojo.setIfsccode(cursor.getString(cursor.getColumnIndex(KEY_IFSC_CODE)));
            pojo.setAirtravel_amt(cursor.getString(cursor.getColumnIndex(KEY_AIRTRAVEL_AMT)));
            pojo.setRailtravel_amt(cursor.getString(cursor.getColumnIndex(KEY_RAILTRAVEL_AMT)));
            pojo.setRoadtravel_amt(cursor.getString(cursor.getColumnIndex(KEY_ROADTRAVEL_AMT)));
            pojo.setOther_amt(cursor.getString(cursor.getColumnIndex(KEY_OTHER_AMT)));
            pojo.setOther1_amt(cursor.getString(cursor.getColumnIndex(KEY_OTHER_AMT1)));
            pojo.setCarregno(cursor.getString(cursor.getColumnIndex(KEY_CARREGNO)));
        }
        cursor.close();
        return pojo;
    }

    /**
     * getting total list from Docs table
     */
    public ArrayList<TADAImagesPojo> getDOCList(String Central) {
        // Builds one TADAImagesPojo per docs row of the center, carrying only the docs string. No
        // id is read, so single docs rows cannot be targeted through this class. They are only
        // cleared per center by REMOVE_TRAVEL_DETAILS.
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<TADAImagesPojo> list = new ArrayList<>();
        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_DOCS + " where " + KEY_CENTER_NAME + " =?", new String[]{String.valueOf(Central)});
        try {
            if (cursor.moveToFirst()) {
                do {
                    TADAImagesPojo pojo = new TADAImagesPojo();
                    pojo.setDocs(cursor.getString(cursor.getColumnIndex(KEY_DOCS)));
                    list.add(pojo);
                } while (cursor.moveToNext());
            }
            cursor.close();
            if (!cursor.isClosed()) {
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * getting total list from travel table
     */
    public ArrayList<TravelDetailsPojo> getTraveldetails(String centre) {
        // Maps each Travel_details row of the center to a TravelDetailsPojo, leaving out id and
        // center name. Because no id comes back, edits go through UPDATE_TRAVEL_LIST, which
        // replaces the whole set. An unknown center yields an empty list.
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<TravelDetailsPojo> list = new ArrayList<>();
        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_TRAVEL_DETAILS + " where " + KEY_CENTER_NAME + " =?", new String[]{String.valueOf(centre)});
        try {
            if (cursor.moveToFirst()) {
                do {
                    TravelDetailsPojo pojo = new TravelDetailsPojo();
                    pojo.setDep_date(cursor.getString(cursor.getColumnIndex(KEY_DEP_DATE)));
                    pojo.setDep_from(cursor.getString(cursor.getColumnIndex(KEY_DEPT_FROM)));
                    pojo.setDep_time(cursor.getString(cursor.getColumnIndex(KEY_DEPT_TIME)));
                    pojo.setArr_date(cursor.getString(cursor.getColumnIndex(KEY_ARR_DATE)));
                    pojo.setArr_at(cursor.getString(cursor.getColumnIndex(KEY_ARR_AT)));
                    pojo.setArr_time(cursor.getString(cursor.getColumnIndex(KEY_ARR_TIME)));
                    pojo.setModeofpayment(cursor.getString(cursor.getColumnIndex(KEY_MODE_PAYMENT)));
                    pojo.setDistance(cursor.getString(cursor.getColumnIndex(KEY_DISTANCE)));
                    list.add(pojo);
                } while (cursor.moveToNext());
            }
            cursor.close();
            if (!cursor.isClosed()) {
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * getting all Accommodation
     */
    public AccommodationPojo getAccommodationPojo(String Central) {
        // Returns null if the center has no Accommodation row. Otherwise it returns the first row
        // the query gives, with id, center, six answers and triples 1 to 6, which is enough for
        // Update_Accommodation to write it back.
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_ACCOMMODATION + " where " + KEY_CENTER_NAME + " =?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(Central)});
        AccommodationPojo pojo = null;
        // getCount() > 0 chooses between returning null and returning a filled pojo. moveToFirst
        // then positions the cursor on the first matching row.
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            pojo = new AccommodationPojo();
            pojo.setId(cursor.getLong(cursor.getColumnIndex(KEY_ID)));
            pojo.setCenter_name(cursor.getString(cursor.getColumnIndex(KEY_CENTER_NAME)));
            pojo.setAdequately_lit_and_clean(cursor.getString(cursor.getColumnIndex(KEY_adequately_lit_and_clean)));
            pojo.setHumidity_and_temperature_suitable(cursor.getString(cursor.getColumnIndex(KEY_humidity_and_temperature_suitable)));
            pojo.setCleaning_policies_available(cursor.getString(cursor.getColumnIndex(KEY_cleaning_policies_available)));
            pojo.setAdequately_ventilated_and_prevented(cursor.getString(cursor.getColumnIndex(KEY_adequately_ventilated_and_prevented)));
            pojo.setAdequate_space_separation(cursor.getString(cursor.getColumnIndex(KEY_adequate_space_separation)));
            pojo.setHouse_keeping(cursor.getString(cursor.getColumnIndex(KEY_house_keeping)));
            // Triples are read as remark, Nc, image, while the inserts write remark, image, Nc.
            // Each value is found by name through getColumnIndex, so the order makes no
            // difference.
            pojo.setRemark1(cursor.getString(cursor.getColumnIndex(KEY_Remark_1)));
            pojo.setNc1(cursor.getString(cursor.getColumnIndex(KEY_NC_1)));
            pojo.setImage1(cursor.getString(cursor.getColumnIndex(KEY_Image_1)));
            pojo.setRemark2(cursor.getString(cursor.getColumnIndex(KEY_Remark_2)));
            pojo.setNc2(cursor.getString(cursor.getColumnIndex(KEY_NC_2)));
            pojo.setImage2(cursor.getString(cursor.getColumnIndex(KEY_Image_2)));
            pojo.setRemark3(cursor.getString(cursor.getColumnIndex(KEY_Remark_3)));
            pojo.setNc3(cursor.getString(cursor.getColumnIndex(KEY_NC_3)));
            pojo.setImage3(cursor.getString(cursor.getColumnIndex(KEY_Image_3)));
            pojo.setRemark4(cursor.getString(cursor.getColumnIndex(KEY_Remark_4)));
            pojo.setNc4(cursor.getString(cursor.getColumnIndex(KEY_NC_4)));
            pojo.setImage4(cursor.getString(cursor.getColumnIndex(KEY_Image_4)));
            pojo.setRemark5(cursor.getString(cursor.getColumnIndex(KEY_Remark_5)));
            pojo.setNc5(cursor.getString(cursor.getColumnIndex(KEY_NC_5)));
            pojo.setImage5(cursor.getString(cursor.getColumnIndex(KEY_Image_5)));
            pojo.setRemark6(cursor.getString(cursor.getColumnIndex(KEY_Remark_6)));
            pojo.setNc6(cursor.getString(cursor.getColumnIndex(KEY_NC_6)));
            pojo.setImage6(cursor.getString(cursor.getColumnIndex(KEY_Image_6)));
        }
        cursor.close();
        return pojo;
    }

    /**
     * getting all Equipment
     */
    public EquipmentPojo getEquipmentPojo(String Central) {
        // Null for a center with no Equipment row. Otherwise it maps the first row the query
        // returns: id, eight answers and triples 1 to 8, the full set that UPDATE_EQUIPMENT
        // writes.
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_EQUIPMENT + " where " + KEY_CENTER_NAME + " =?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(Central)});
        EquipmentPojo pojo = null;
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            pojo = new EquipmentPojo();
            pojo.setId(cursor.getLong(cursor.getColumnIndex(KEY_ID)));
            pojo.setCenter_name(cursor.getString(cursor.getColumnIndex(KEY_CENTER_NAME)));
            pojo.setRefrigerator(cursor.getString(cursor.getColumnIndex(KEY_refrigerator)));
            pojo.setCentrifuge(cursor.getString(cursor.getColumnIndex(KEY_centrifuge)));
            pojo.setProper_storage(cursor.getString(cursor.getColumnIndex(KEY_proper_storage)));
            pojo.setSuitable_chair(cursor.getString(cursor.getColumnIndex(KEY_suitable_chair)));
            pojo.setBasic_first(cursor.getString(cursor.getColumnIndex(KEY_basic_first)));
            pojo.setTelephone(cursor.getString(cursor.getColumnIndex(KEY_telephone)));
            pojo.setAir_conditioning(cursor.getString(cursor.getColumnIndex(KEY_air_conditioning)));
            pojo.setPower_backup(cursor.getString(cursor.getColumnIndex(KEY_power_backup)));
            pojo.setRemark1(cursor.getString(cursor.getColumnIndex(KEY_Remark_1)));
            pojo.setNc1(cursor.getString(cursor.getColumnIndex(KEY_NC_1)));
            pojo.setImage1(cursor.getString(cursor.getColumnIndex(KEY_Image_1)));
            pojo.setRemark2(cursor.getString(cursor.getColumnIndex(KEY_Remark_2)));
            pojo.setNc2(cursor.getString(cursor.getColumnIndex(KEY_NC_2)));
            pojo.setImage2(cursor.getString(cursor.getColumnIndex(KEY_Image_2)));
            pojo.setRemark3(cursor.getString(cursor.getColumnIndex(KEY_Remark_3)));
            pojo.setNc3(cursor.getString(cursor.getColumnIndex(KEY_NC_3)));
            pojo.setImage3(cursor.getString(cursor.getColumnIndex(KEY_Image_3)));
            pojo.setRemark4(cursor.getString(cursor.getColumnIndex(KEY_Remark_4)));
            pojo.setNc4(cursor.getString(cursor.getColumnIndex(KEY_NC_4)));
            pojo.setImage4(cursor.getString(cursor.getColumnIndex(KEY_Image_4)));
            pojo.setRemark5(cursor.getString(cursor.getColumnIndex(KEY_Remark_5)));
            pojo.setNc5(cursor.getString(cursor.getColumnIndex(KEY_NC_5)));
            pojo.setImage5(cursor.getString(cursor.getColumnIndex(KEY_Image_5)));
            pojo.setRemark6(cursor.getString(cursor.getColumnIndex(KEY_Remark_6)));
            pojo.setNc6(cursor.getString(cursor.getColumnIndex(KEY_NC_6)));
            pojo.setImage6(cursor.getString(cursor.getColumnIndex(KEY_Image_6)));
            pojo.setRemark7(cursor.getString(cursor.getColumnIndex(KEY_Remark_7)));
            pojo.setNc7(cursor.getString(cursor.getColumnIndex(KEY_NC_7)));
            pojo.setImage7(cursor.getString(cursor.getColumnIndex(KEY_Image_7)));
            pojo.setRemark8(cursor.getString(cursor.getColumnIndex(KEY_Remark_8)));
            pojo.setNc8(cursor.getString(cursor.getColumnIndex(KEY_NC_8)));
            pojo.setImage8(cursor.getString(cursor.getColumnIndex(KEY_Image_8)));
        }
        cursor.close();
        return pojo;
    }

    /**
     * getting all Material
     */
    public MaterialPojo getMaterialPojo(String Central) {
        // Single-row Material reader: id, center, two answers, and triples 1 and 2. Returns null
        // when the center has no row.
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_MATERIAL + " where " + KEY_CENTER_NAME + " =?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(Central)});
        MaterialPojo pojo = null;
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            pojo = new MaterialPojo();
            pojo.setId(cursor.getLong(cursor.getColumnIndex(KEY_ID)));
            pojo.setCenter_name(cursor.getString(cursor.getColumnIndex(KEY_CENTER_NAME)));
            pojo.setMaterial_required(cursor.getString(cursor.getColumnIndex(KEY_material_required)));
            pojo.setPresence(cursor.getString(cursor.getColumnIndex(KEY_Presence)));
            pojo.setRemark1(cursor.getString(cursor.getColumnIndex(KEY_Remark_1)));
            pojo.setNc1(cursor.getString(cursor.getColumnIndex(KEY_NC_1)));
            pojo.setImage1(cursor.getString(cursor.getColumnIndex(KEY_Image_1)));
            pojo.setRemark2(cursor.getString(cursor.getColumnIndex(KEY_Remark_2)));
            pojo.setNc2(cursor.getString(cursor.getColumnIndex(KEY_NC_2)));
            pojo.setImage2(cursor.getString(cursor.getColumnIndex(KEY_Image_2)));
        }
        cursor.close();
        return pojo;
    }

    /**
     * getting all General INFO
     */
    public GeneralInfoPojo getGeneralInfoPojo(String Central) {
        // Reads the center's first GeneralInfo row, or returns null. This is the only reader that
        // asks for triple 9. For a table without Remark9, getColumnIndex would return -1 and the
        // getString call would throw.
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_GENERALINFO + " where " + KEY_CENTER_NAME + " =?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(Central)});
        GeneralInfoPojo pojo = null;
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            pojo = new GeneralInfoPojo();
            pojo.setId(cursor.getLong(cursor.getColumnIndex(KEY_ID)));
            pojo.setCenter_name(cursor.getString(cursor.getColumnIndex(KEY_CENTER_NAME)));
            pojo.setCollection_center(cursor.getString(cursor.getColumnIndex(KEY_Collection_center)));
            pojo.setSize_of_premises(cursor.getString(cursor.getColumnIndex(KEY_Size_of_premises)));
            pojo.setAverage_Number_of_patients(cursor.getString(cursor.getColumnIndex(KEY_Average_Number_of_patients)));
            pojo.setRequirement_of_the_workload(cursor.getString(cursor.getColumnIndex(KEY_requirement_of_the_workload)));
            pojo.setReception_and_waiting_area(cursor.getString(cursor.getColumnIndex(KEY_Reception_and_waiting_area)));
            pojo.setHand_washing_facility(cursor.getString(cursor.getColumnIndex(KEY_Hand_washing_facility)));
            pojo.setClean_toilet_facility(cursor.getString(cursor.getColumnIndex(KEY_Clean_toilet_facility)));
            pojo.setProvision_of_privacy(cursor.getString(cursor.getColumnIndex(KEY_Provision_of_privacy)));
            pojo.setHours_of_operation(cursor.getString(cursor.getColumnIndex(KEY_Hours_of_operation)));
            pojo.setRemark1(cursor.getString(cursor.getColumnIndex(KEY_Remark_1)));
            pojo.setNc1(cursor.getString(cursor.getColumnIndex(KEY_NC_1)));
            pojo.setImage1(cursor.getString(cursor.getColumnIndex(KEY_Image_1)));
            pojo.setRemark2(cursor.getString(cursor.getColumnIndex(KEY_Remark_2)));
            pojo.setNc2(cursor.getString(cursor.getColumnIndex(KEY_NC_2)));
            pojo.setImage2(cursor.getString(cursor.getColumnIndex(KEY_Image_2)));
            pojo.setRemark3(cursor.getString(cursor.getColumnIndex(KEY_Remark_3)));
            pojo.setNc3(cursor.getString(cursor.getColumnIndex(KEY_NC_3)));
            pojo.setImage3(cursor.getString(cursor.getColumnIndex(KEY_Image_3)));
            pojo.setRemark4(cursor.getString(cursor.getColumnIndex(KEY_Remark_4)));
            pojo.setNc4(cursor.getString(cursor.getColumnIndex(KEY_NC_4)));
            pojo.setImage4(cursor.getString(cursor.getColumnIndex(KEY_Image_4)));
            pojo.setRemark5(cursor.getString(cursor.getColumnIndex(KEY_Remark_5)));
            pojo.setNc5(cursor.getString(cursor.getColumnIndex(KEY_NC_5)));
            pojo.setImage5(cursor.getString(cursor.getColumnIndex(KEY_Image_5)));
            pojo.setRemark6(cursor.getString(cursor.getColumnIndex(KEY_Remark_6)));
            pojo.setNc6(cursor.getString(cursor.getColumnIndex(KEY_NC_6)));
            pojo.setImage6(cursor.getString(cursor.getColumnIndex(KEY_Image_6)));
            pojo.setRemark7(cursor.getString(cursor.getColumnIndex(KEY_Remark_7)));
            pojo.setNc7(cursor.getString(cursor.getColumnIndex(KEY_NC_7)));
            pojo.setImage7(cursor.getString(cursor.getColumnIndex(KEY_Image_7)));
            pojo.setRemark8(cursor.getString(cursor.getColumnIndex(KEY_Remark_8)));
            pojo.setNc8(cursor.getString(cursor.getColumnIndex(KEY_NC_8)));
            pojo.setImage8(cursor.getString(cursor.getColumnIndex(KEY_Image_8)));
            pojo.setRemark9(cursor.getString(cursor.getColumnIndex(KEY_Remark_9)));
            pojo.setNc9(cursor.getString(cursor.getColumnIndex(KEY_NC_9)));
            pojo.setImage9(cursor.getString(cursor.getColumnIndex(KEY_Image_9)));
        }
        cursor.close();
        return pojo;
    }

    /**
     * getting all Staffing
     */
    public StaffingPojo getStaffingPojo(String Central) {
        // Maps the center's Staffing row (id, five answers, triples 1 to 5), or returns null if
        // there is none.
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_STAFFING + " where " + KEY_CENTER_NAME + " =?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(Central)});
        StaffingPojo pojo = null;
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            pojo = new StaffingPojo();
            pojo.setId(cursor.getLong(cursor.getColumnIndex(KEY_ID)));
            pojo.setCenter_name(cursor.getString(cursor.getColumnIndex(KEY_CENTER_NAME)));
            pojo.setStaff_members(cursor.getString(cursor.getColumnIndex(KEY_Staff_members)));
            pojo.setPhlebotomists(cursor.getString(cursor.getColumnIndex(KEY_Phlebotomists)));
            pojo.setManpower(cursor.getString(cursor.getColumnIndex(KEY_Manpower)));
            pojo.setTraining_records(cursor.getString(cursor.getColumnIndex(KEY_Training_records)));
            pojo.setSpecimen_collection(cursor.getString(cursor.getColumnIndex(KEY_Specimen_collection)));
            pojo.setRemark1(cursor.getString(cursor.getColumnIndex(KEY_Remark_1)));
            pojo.setNc1(cursor.getString(cursor.getColumnIndex(KEY_NC_1)));
            pojo.setImage1(cursor.getString(cursor.getColumnIndex(KEY_Image_1)));
            pojo.setRemark2(cursor.getString(cursor.getColumnIndex(KEY_Remark_2)));
            pojo.setNc2(cursor.getString(cursor.getColumnIndex(KEY_NC_2)));
            pojo.setImage2(cursor.getString(cursor.getColumnIndex(KEY_Image_2)));
            pojo.setRemark3(cursor.getString(cursor.getColumnIndex(KEY_Remark_3)));
            pojo.setNc3(cursor.getString(cursor.getColumnIndex(KEY_NC_3)));
            pojo.setImage3(cursor.getString(cursor.getColumnIndex(KEY_Image_3)));
            pojo.setRemark4(cursor.getString(cursor.getColumnIndex(KEY_Remark_4)));
            pojo.setNc4(cursor.getString(cursor.getColumnIndex(KEY_NC_4)));
            pojo.setImage4(cursor.getString(cursor.getColumnIndex(KEY_Image_4)));
            pojo.setRemark5(cursor.getString(cursor.getColumnIndex(KEY_Remark_5)));
            pojo.setNc5(cursor.getString(cursor.getColumnIndex(KEY_NC_5)));
            pojo.setImage5(cursor.getString(cursor.getColumnIndex(KEY_Image_5)));
        }
        cursor.close();
        return pojo;
    }

    /**
     * getting all Documentation
     */
    public DocumentationPojo getDocumentationPojo(String Central) {
        // Documentation reader: id, three answers and triples 1 to 3 from the first row for the
        // center, else null.
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_DOCUMENTATION + " where " + KEY_CENTER_NAME + " =?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(Central)});
        DocumentationPojo pojo = null;
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            pojo = new DocumentationPojo();
            pojo.setId(cursor.getLong(cursor.getColumnIndex(KEY_ID)));
            pojo.setCenter_name(cursor.getString(cursor.getColumnIndex(KEY_CENTER_NAME)));
            pojo.setList_of_services(cursor.getString(cursor.getColumnIndex(KEY_List_of_services)));
            pojo.setSample_collection(cursor.getString(cursor.getColumnIndex(KEY_Sample_collection)));
            pojo.setInternal_audit(cursor.getString(cursor.getColumnIndex(KEY_Internal_audit)));
            pojo.setRemark1(cursor.getString(cursor.getColumnIndex(KEY_Remark_1)));
            pojo.setNc1(cursor.getString(cursor.getColumnIndex(KEY_NC_1)));
            pojo.setImage1(cursor.getString(cursor.getColumnIndex(KEY_Image_1)));
            pojo.setRemark2(cursor.getString(cursor.getColumnIndex(KEY_Remark_2)));
            pojo.setNc2(cursor.getString(cursor.getColumnIndex(KEY_NC_2)));
            pojo.setImage2(cursor.getString(cursor.getColumnIndex(KEY_Image_2)));
            pojo.setRemark3(cursor.getString(cursor.getColumnIndex(KEY_Remark_3)));
            pojo.setNc3(cursor.getString(cursor.getColumnIndex(KEY_NC_3)));
            pojo.setImage3(cursor.getString(cursor.getColumnIndex(KEY_Image_3)));
        }
        cursor.close();
        return pojo;
    }

    /**
     * getting all Health and Safety
     */
    public Health_SafetyPojo getHealth_SafetyPojo(String Central) {
        // Returns the center's Health_Safety row as a pojo with id, two answers and two triples,
        // or null when none exists.
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_HEALTH_SAFETY + " where " + KEY_CENTER_NAME + " =?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(Central)});
        Health_SafetyPojo pojo = null;
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            pojo = new Health_SafetyPojo();
            pojo.setId(cursor.getLong(cursor.getColumnIndex(KEY_ID)));
            pojo.setCenter_name(cursor.getString(cursor.getColumnIndex(KEY_CENTER_NAME)));
            pojo.setCollection_staff(cursor.getString(cursor.getColumnIndex(KEY_Collection_staff)));
            pojo.setVaccination(cursor.getString(cursor.getColumnIndex(KEY_Vaccination)));
            pojo.setRemark1(cursor.getString(cursor.getColumnIndex(KEY_Remark_1)));
            pojo.setNc1(cursor.getString(cursor.getColumnIndex(KEY_NC_1)));
            pojo.setImage1(cursor.getString(cursor.getColumnIndex(KEY_Image_1)));
            pojo.setRemark2(cursor.getString(cursor.getColumnIndex(KEY_Remark_2)));
            pojo.setNc2(cursor.getString(cursor.getColumnIndex(KEY_NC_2)));
            pojo.setImage2(cursor.getString(cursor.getColumnIndex(KEY_Image_2)));
        }
        cursor.close();
        return pojo;
    }

    /**
     * getting all Safety and Waste
     */
    public Safety_WastePojo getSafety_WastePojo(String Central) {
        // Same shape as the Health_Safety reader, over Safety_Waste: id, two answers and triples 1
        // and 2, or null.
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_SAFETY_WASTE + " where " + KEY_CENTER_NAME + " =?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(Central)});
        Safety_WastePojo pojo = null;
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            pojo = new Safety_WastePojo();
            pojo.setId(cursor.getLong(cursor.getColumnIndex(KEY_ID)));
            pojo.setCenter_name(cursor.getString(cursor.getColumnIndex(KEY_CENTER_NAME)));
            pojo.setApproved_receptacles(cursor.getString(cursor.getColumnIndex(KEY_Approved_receptacles)));
            pojo.setRegulatory_requirements(cursor.getString(cursor.getColumnIndex(KEY_Regulatory_requirements)));
            pojo.setRemark1(cursor.getString(cursor.getColumnIndex(KEY_Remark_1)));
            pojo.setNc1(cursor.getString(cursor.getColumnIndex(KEY_NC_1)));
            pojo.setImage1(cursor.getString(cursor.getColumnIndex(KEY_Image_1)));
            pojo.setRemark2(cursor.getString(cursor.getColumnIndex(KEY_Remark_2)));
            pojo.setNc2(cursor.getString(cursor.getColumnIndex(KEY_NC_2)));
            pojo.setImage2(cursor.getString(cursor.getColumnIndex(KEY_Image_2)));
        }
        cursor.close();
        return pojo;
    }

    /**
     * getting all Complaints
     */
    public ComplaintsPojo getComplaintsPojo(String Central) {
        // Reads the center's Complaints row, id included so UPDATE_COMPLAINTS can target it, or
        // returns null.
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_COMPLAINTS + " where " + KEY_CENTER_NAME + " =?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(Central)});
        ComplaintsPojo pojo = null;
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            pojo = new ComplaintsPojo();
            pojo.setId(cursor.getLong(cursor.getColumnIndex(KEY_ID)));
            pojo.setCenter_name(cursor.getString(cursor.getColumnIndex(KEY_CENTER_NAME)));
            pojo.setComplaints_collection(cursor.getString(cursor.getColumnIndex(KEY_Complaints_collection)));
            pojo.setComplaints_laboratory(cursor.getString(cursor.getColumnIndex(KEY_Complaints_laboratory)));
            pojo.setRemark1(cursor.getString(cursor.getColumnIndex(KEY_Remark_1)));
            pojo.setNc1(cursor.getString(cursor.getColumnIndex(KEY_NC_1)));
            pojo.setImage1(cursor.getString(cursor.getColumnIndex(KEY_Image_1)));
            pojo.setRemark2(cursor.getString(cursor.getColumnIndex(KEY_Remark_2)));
            pojo.setNc2(cursor.getString(cursor.getColumnIndex(KEY_NC_2)));
            pojo.setImage2(cursor.getString(cursor.getColumnIndex(KEY_Image_2)));
        }
        cursor.close();
        return pojo;
    }

    /**
     * getting all Transport
     */
    public TransportPojo getTransportPojo(String Central) {
        // Transport reader: id, four answers and triples 1 to 4 from the first row for the center,
        // else null.
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_TRANSPORT + " where " + KEY_CENTER_NAME + " =?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(Central)});
        TransportPojo pojo = null;
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            pojo = new TransportPojo();
            pojo.setId(cursor.getLong(cursor.getColumnIndex(KEY_ID)));
            pojo.setCenter_name(cursor.getString(cursor.getColumnIndex(KEY_CENTER_NAME)));
            pojo.setTransport_of_infectious(cursor.getString(cursor.getColumnIndex(KEY_Transport_of_infectious)));
            pojo.setSpecimen_collection_staff(cursor.getString(cursor.getColumnIndex(KEY_Specimen_collection_staff)));
            pojo.setStaff_participated(cursor.getString(cursor.getColumnIndex(KEY_Staff_participated)));
            pojo.setParcel_of_infectious(cursor.getString(cursor.getColumnIndex(KEY_Parcel_of_infectious)));
            pojo.setRemark1(cursor.getString(cursor.getColumnIndex(KEY_Remark_1)));
            pojo.setNc1(cursor.getString(cursor.getColumnIndex(KEY_NC_1)));
            pojo.setImage1(cursor.getString(cursor.getColumnIndex(KEY_Image_1)));
            pojo.setRemark2(cursor.getString(cursor.getColumnIndex(KEY_Remark_2)));
            pojo.setNc2(cursor.getString(cursor.getColumnIndex(KEY_NC_2)));
            pojo.setImage2(cursor.getString(cursor.getColumnIndex(KEY_Image_2)));
            pojo.setRemark3(cursor.getString(cursor.getColumnIndex(KEY_Remark_3)));
            pojo.setNc3(cursor.getString(cursor.getColumnIndex(KEY_NC_3)));
            pojo.setImage3(cursor.getString(cursor.getColumnIndex(KEY_Image_3)));
            pojo.setRemark4(cursor.getString(cursor.getColumnIndex(KEY_Remark_4)));
            pojo.setNc4(cursor.getString(cursor.getColumnIndex(KEY_NC_4)));
            pojo.setImage4(cursor.getString(cursor.getColumnIndex(KEY_Image_4)));
        }
        cursor.close();
        return pojo;
    }

    /**
     * getting all Packaging
     */
    public PackagingPojo getPackagingPojo(String Central) {
        // Packaging reader, the widest after GeneralInfo: id, eight answers and triples 1 to 8.
        // Returns null for a center with no row.
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_PACKAGING + " where " + KEY_CENTER_NAME + " =?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(Central)});
        PackagingPojo pojo = null;
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            pojo = new PackagingPojo();
            pojo.setId(cursor.getLong(cursor.getColumnIndex(KEY_ID)));
            pojo.setCenter_name(cursor.getString(cursor.getColumnIndex(KEY_CENTER_NAME)));
            pojo.setPrimary_container(cursor.getString(cursor.getColumnIndex(KEY_Primary_container)));
            pojo.setSecondary_container(cursor.getString(cursor.getColumnIndex(KEY_Secondary_container)));
            pojo.setBoth_containers(cursor.getString(cursor.getColumnIndex(KEY_Both_containers)));
            pojo.setSecondary_container_packed(cursor.getString(cursor.getColumnIndex(KEY_Secondary_container_packed)));
            pojo.setCooling_agent(cursor.getString(cursor.getColumnIndex(KEY_Cooling_agent)));
            pojo.setElectronic_data_loggers(cursor.getString(cursor.getColumnIndex(KEY_Electronic_data_loggers)));
            pojo.setOuter_package_labeled(cursor.getString(cursor.getColumnIndex(KEY_Outer_package_labeled)));
            pojo.setSlides_mailed(cursor.getString(cursor.getColumnIndex(KEY_Slides_mailed)));
            pojo.setRemark1(cursor.getString(cursor.getColumnIndex(KEY_Remark_1)));
            pojo.setNc1(cursor.getString(cursor.getColumnIndex(KEY_NC_1)));
            pojo.setImage1(cursor.getString(cursor.getColumnIndex(KEY_Image_1)));
            pojo.setRemark2(cursor.getString(cursor.getColumnIndex(KEY_Remark_2)));
            pojo.setNc2(cursor.getString(cursor.getColumnIndex(KEY_NC_2)));
            pojo.setImage2(cursor.getString(cursor.getColumnIndex(KEY_Image_2)));
            pojo.setRemark3(cursor.getString(cursor.getColumnIndex(KEY_Remark_3)));
            pojo.setNc3(cursor.getString(cursor.getColumnIndex(KEY_NC_3)));
            pojo.setImage3(cursor.getString(cursor.getColumnIndex(KEY_Image_3)));
            pojo.setRemark4(cursor.getString(cursor.getColumnIndex(KEY_Remark_4)));
            pojo.setNc4(cursor.getString(cursor.getColumnIndex(KEY_NC_4)));
            pojo.setImage4(cursor.getString(cursor.getColumnIndex(KEY_Image_4)));
            pojo.setRemark5(cursor.getString(cursor.getColumnIndex(KEY_Remark_5)));
            pojo.setNc5(cursor.getString(cursor.getColumnIndex(KEY_NC_5)));
            pojo.setImage5(cursor.getString(cursor.getColumnIndex(KEY_Image_5)));
            pojo.setRemark6(cursor.getString(cursor.getColumnIndex(KEY_Remark_6)));
            pojo.setNc6(cursor.getString(cursor.getColumnIndex(KEY_NC_6)));
            pojo.setImage6(cursor.getString(cursor.getColumnIndex(KEY_Image_6)));
            pojo.setRemark7(cursor.getString(cursor.getColumnIndex(KEY_Remark_7)));
            pojo.setNc7(cursor.getString(cursor.getColumnIndex(KEY_NC_7)));
            pojo.setImage7(cursor.getString(cursor.getColumnIndex(KEY_Image_7)));
            pojo.setRemark8(cursor.getString(cursor.getColumnIndex(KEY_Remark_8)));
            pojo.setNc8(cursor.getString(cursor.getColumnIndex(KEY_NC_8)));
            pojo.setImage8(cursor.getString(cursor.getColumnIndex(KEY_Image_8)));
        }
        cursor.close();
        return pojo;
    }

    /**
     * Empties all sixteen tables but keeps their schema, so the file stays at version 14 and no
     * onCreate is needed afterwards. Without AUTOINCREMENT, a new rowid is one above the largest
     * present, so the first row in an emptied table gets id 1 again. An id held in a pojo read
     * before removeAll can therefore match a different row later.
     */
    public void removeAll() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_ASSESSEMENT_STATUS, null, null);
        db.delete(TABLE_TADA, null, null);
        db.delete(TABLE_COLLECTION_CENTER, null, null);
        db.delete(TABLE_GENERALINFO, null, null);
        db.delete(TABLE_ACCOMMODATION, null, null);
        db.delete(TABLE_EQUIPMENT, null, null);
        db.delete(TABLE_MATERIAL, null, null);
        db.delete(TABLE_STAFFING, null, null);
        db.delete(TABLE_DOCUMENTATION, null, null);
        db.delete(TABLE_HEALTH_SAFETY, null, null);
        db.delete(TABLE_SAFETY_WASTE, null, null);
        db.delete(TABLE_TRANSPORT, null, null);
        db.delete(TABLE_PACKAGING, null, null);
        db.delete(TABLE_COMPLAINTS, null, null);
        db.delete(TABLE_TRAVEL_DETAILS, null, null);
        db.delete(TABLE_DOCS, null, null);
    }

    /**
     * Clears travel legs and docs rows for every center at once. The overload below limits both
     * deletes to one center. Neither overload touches TaDa rows, so a center's TaDa row outlives
     * its travel and docs rows.
     */
    public void REMOVE_TRAVEL_DETAILS() {
        SQLiteDatabase db = this.getWritableDatabase();
        // A plain DELETE through execSQL empties the table just as db.delete with no WHERE clause
        // does, but returns no row count.
        db.execSQL("delete from " + TABLE_TRAVEL_DETAILS);
        db.execSQL("delete from " + TABLE_DOCS);
    }

    /**
     * Clears travel and docs rows of one center only.
     */
    public void REMOVE_TRAVEL_DETAILS(String centre) {
        // Both deletes bind centre as an argument, so a null centre throws
        // IllegalArgumentException at the first delete. An unknown centre deletes nothing.
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_TRAVEL_DETAILS, KEY_CENTER_NAME + " =?", new String[]{centre});
        // Docs rows of other centers are kept, matching the travel delete above. The two deletes
        // run as separate statements.
        db.delete(TABLE_DOCS, KEY_CENTER_NAME + " =?", new String[]{centre});
    }
}
