/*
 * Builds an inspection update to send to the server. The constructor sets all eight strings once,
 * and the class has no getters or setters. Outside code can therefore read the values only through
 * reflection, and any reflection-based serializer writes keys named like the fields.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class UpdateInspectionRequest extends BaseRequest {
    private String id;
    private String checkBasis;
    private String inspectionFindings;
    private String description;
    private String projectName;
    private String standardId;
    private String chapterId;
    private String checkPoint;

    /**
     * The arguments follow field order. They are all Strings, so passing two of them in the wrong
     * order compiles without error.
     */
    public UpdateInspectionRequest(String id, String checkBasis, String inspectionFindings, String description, String projectName, String standardId, String chapterId, String checkPoint) {
        this.id = id;
        this.checkBasis = checkBasis;
        this.inspectionFindings = inspectionFindings;
        this.description = description;
        this.projectName = projectName;
        this.standardId = standardId;
        this.chapterId = chapterId;
        this.checkPoint = checkPoint;
    }
}
