package com.eltezo.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.Cursor;

import com.eltezo.pojo.AssessmentStatusPojo;
import com.eltezo.pojo.GeneralInfoPojo;
import com.eltezo.pojo.LabRowResponse;
import com.eltezo.pojo.TravelDetailsPojo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** The DataBaseHandler rules the section screens and the centres list rest on. */
@RunWith(RobolectricTestRunner.class)
public class DataBaseHandlerTest {

    private final DataBaseHandler db = new DataBaseHandler(RuntimeEnvironment.getApplication());

    @After
    public void close() {
        db.close();
    }

    @Test
    public void sectionRecordIsReadBackByCentreAndUpdatedInPlace() {
        GeneralInfoPojo pojo = new GeneralInfoPojo();
        pojo.setCenter_name("7");
        pojo.setCollection_center("Owned");
        pojo.setRemark4("door broken");
        db.INSERT_GENERALINFO(pojo);
        assertNull(db.getGeneralInfoPojo("8"));

        GeneralInfoPojo stored = db.getGeneralInfoPojo("7");
        assertEquals("Owned", stored.getCollection_center());
        assertEquals("door broken", stored.getRemark4());

        stored.setCollection_center("Managed");
        stored.setNc4("Major,no sink");
        db.UPDATE_GENERALINO(stored);
        GeneralInfoPojo updated = db.getGeneralInfoPojo("7");
        assertEquals(stored.getId(), updated.getId());
        assertEquals("Managed", updated.getCollection_center());
        assertEquals("Major,no sink", updated.getNc4());
        try (Cursor c = db.getReadableDatabase().rawQuery("SELECT COUNT(*) FROM GeneralInfo", null)) {
            c.moveToFirst();
            assertEquals(1, c.getInt(0));
        }
    }

    @Test
    public void assessmentListKeepsInsertionOrderPerCentre() {
        ArrayList<AssessmentStatusPojo> rows = new ArrayList<>();
        for (String[] r : new String[][]{{"1", "GeneralInfo"}, {"2", "GeneralInfo"}, {"1", "Accommodation"}, {"1", "Equipment"}}) {
            AssessmentStatusPojo p = new AssessmentStatusPojo();
            p.setCenter_name(r[0]);
            p.setAssessement_name(r[1]);
            p.setAssessement_status("Pending");
            rows.add(p);
        }
        db.INSERT_ASSESSMENT_STATUS(rows);

        ArrayList<AssessmentStatusPojo> list = db.getAssessmentList("1");
        assertEquals(3, list.size());
        assertEquals("GeneralInfo", list.get(0).getAssessement_name());
        assertEquals("Accommodation", list.get(1).getAssessement_name());
        assertEquals("Equipment", list.get(2).getAssessement_name());
        assertEquals(1, db.getAssessmentList("2").size());
        assertEquals(0, db.getAssessmentList("3").size());
    }

    @Test
    public void collectionIsReadBackAsStored() {
        LabRowResponse row = new LabRowResponse();
        row.setName("Central Pathology Lab");
        row.setDistrict("Jaipur");
        row.setState("Rajasthan");
        row.setEmailid("central@lab.example");
        row.setLabid(101);
        row.setAssessorid(1);
        row.setAssessmentdate("2026-12-14");
        ArrayList<LabRowResponse> list = new ArrayList<>();
        list.add(row);
        db.INSERT_COLLECTION(list);

        ArrayList<LabRowResponse> read = db.getCollection();
        assertEquals(1, read.size());
        LabRowResponse got = read.get(0);
        assertEquals("Central Pathology Lab", got.getName());
        assertEquals("Jaipur", got.getDistrict());
        assertEquals("Rajasthan", got.getState());
        assertEquals("central@lab.example", got.getEmailid());
        assertEquals(101, got.getLabid());
        assertEquals(1, got.getAssessorid());
        assertEquals("2026-12-14", got.getAssessmentdate());
        assertEquals(1, got.getKeY_id());
    }

    private static ArrayList<TravelDetailsPojo> legs(String... froms) {
        ArrayList<TravelDetailsPojo> list = new ArrayList<>();
        for (String from : froms) {
            TravelDetailsPojo leg = new TravelDetailsPojo();
            leg.setDep_from(from);
            list.add(leg);
        }
        return list;
    }

    @Test
    public void travelListUpdateReplacesOnlyThatCentresLegs() {
        db.INSERT_TRAVEL_LIST(legs("Jaipur", "Kota"), "1");
        db.INSERT_TRAVEL_LIST(legs("Pune"), "2");

        db.UPDATE_TRAVEL_LIST(legs("Ajmer"), "1");
        ArrayList<TravelDetailsPojo> first = db.getTraveldetails("1");
        assertEquals(1, first.size());
        assertEquals("Ajmer", first.get(0).getDep_from());
        ArrayList<TravelDetailsPojo> second = db.getTraveldetails("2");
        assertEquals(1, second.size());
        assertEquals("Pune", second.get(0).getDep_from());
    }
}
