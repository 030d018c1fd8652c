/*
 * JPA entity mapped to table cdr_outbox, where each row pairs a record id and encounter type id
 * with a record type, an operation and a processed flag. Lombok supplies setters for all fields,
 * getters only where a field is annotated, and both constructors.
 */
package org.openmrs.module.aop.cdr;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.openmrs.BaseOpenmrsData;

@Setter
@ToString
@Entity
@NoArgsConstructor
@AllArgsConstructor
@Table(name = "cdr_outbox")
public class CentralDataRepositoryOutBox extends BaseOpenmrsData {
    /**
     * The database identity column assigns this on insert, so it stays null until persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;

    @Getter
    private Integer recordId;

    @Getter
    private Integer encounterTypeId;

    /**
     * Stored as the constant's name, so renaming a constant breaks reading existing rows.
     */
    @Getter
    @Enumerated(EnumType.STRING)
    private RecordType recordType;

    @Getter
    private Boolean processed;

    @Getter
    @Enumerated(EnumType.STRING)
    private OperationType operation;

    /**
     * Written by hand because no field-level getter is declared on id.
     */
    @Override
    public Integer getId() {
        return id;
    }

    @Override
    public void setId(Integer id) {
        this.id = id;
    }
}
