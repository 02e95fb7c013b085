/*
 * Holds a four-level tree of sale data: buildings contain units, units contain floors, floors
 * contain rooms. Every level above rooms carries its own isCheck flag, and ids such as BUILDID,
 * BUILDUNIT and FLOORON appear again on lower levels as plain values, so a child can be handled
 * without a reference back to its parent. All members are plain fields with getters and setters;
 * nothing here computes, copies or keeps the repeated values or the flags in step.
 */
package com.pelsaren.bhfc.model;

import java.util.List;

/**
 * Root of the tree; buildings is null until set, and the getter hands back the stored list itself,
 * so changes made through it change this object.
 */
public class BuildingTableData {
    private List<BuildingsBean> buildings;

    public List<BuildingsBean> getBuildings() {
        return buildings;
    }

    public void setBuildings(List<BuildingsBean> buildings) {
        this.buildings = buildings;
    }

    /**
     * One building; CANSALECOUNT and TOTALAREA are stored as given and are not derived from the
     * units or rooms below.
     */
    public static class BuildingsBean {
        //字段
        private int BUILDID;
        private String BUILDNO;
        private int CANSALECOUNT;
        private double TOTALAREA;

        /**
         * False by default and changed only through setCheck; checking a building does not check
         * its units, floors or rooms, so cascading a selection means walking the lists.
         */
        private boolean isCheck;
        /**
         * Null until set, so code iterating it should handle null as well as an empty list.
         */
        private List<UnitsBean> units;

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public int getBUILDID() {
            return BUILDID;
        }

        public void setBUILDID(int BUILDID) {
            this.BUILDID = BUILDID;
        }

        public String getBUILDNO() {
            return BUILDNO;
        }

        public void setBUILDNO(String BUILDNO) {
            this.BUILDNO = BUILDNO;
        }

        public int getCANSALECOUNT() {
            return CANSALECOUNT;
        }

        public void setCANSALECOUNT(int CANSALECOUNT) {
            this.CANSALECOUNT = CANSALECOUNT;
        }

        public double getTOTALAREA() {
            return TOTALAREA;
        }

        public void setTOTALAREA(double TOTALAREA) {
            this.TOTALAREA = TOTALAREA;
        }

        public List<UnitsBean> getUnits() {
            return units;
        }

        public void setUnits(List<UnitsBean> units) {
            this.units = units;
        }

        /**
         * One unit; it holds no reference to its building, so matching its BUILDID against
         * BuildingsBean.getBUILDID() is the only link by value.
         */
        public static class UnitsBean {
            //字段
            private String BUILDUNIT;
            private int BUILDID;

            /**
             * Independent of the building's and floors' flags; nothing propagates it up or down.
             */
            private boolean isCheck;
            private List<FloorsBean> floors;

            public boolean isCheck() {
                return isCheck;
            }

            public void setCheck(boolean check) {
                isCheck = check;
            }

            public String getBUILDUNIT() {
                return BUILDUNIT;
            }

            public void setBUILDUNIT(String BUILDUNIT) {
                this.BUILDUNIT = BUILDUNIT;
            }

            public int getBUILDID() {
                return BUILDID;
            }

            public void setBUILDID(int BUILDID) {
                this.BUILDID = BUILDID;
            }

            public List<FloorsBean> getFloors() {
                return floors;
            }

            public void setFloors(List<FloorsBean> floors) {
                this.floors = floors;
            }

            /**
             * One floor, carrying BUILDID, BUILDUNIT and FLOORON as plain values with no reference
             * to its unit; FLOORON is an int, so a floor label that is not a number cannot be
             * held.
             */
            public static class FloorsBean {
                //字段
                private int BUILDID;
                private String BUILDUNIT;
                private int FLOORON;

                /**
                 * Same per-level selection flag, false by default.
                 */
                private boolean isCheck;
                private List<RoomsBean> rooms;

                public boolean isCheck() {
                    return isCheck;
                }

                public void setCheck(boolean check) {
                    isCheck = check;
                }

                public int getBUILDID() {
                    return BUILDID;
                }

                public void setBUILDID(int BUILDID) {
                    this.BUILDID = BUILDID;
                }

                public String getBUILDUNIT() {
                    return BUILDUNIT;
                }

                public void setBUILDUNIT(String BUILDUNIT) {
                    this.BUILDUNIT = BUILDUNIT;
                }

                public int getFLOORON() {
                    return FLOORON;
                }

                public void setFLOORON(int FLOORON) {
                    this.FLOORON = FLOORON;
                }

                public List<RoomsBean> getRooms() {
                    return rooms;
                }

                public void setRooms(List<RoomsBean> rooms) {
                    this.rooms = rooms;
                }

                /**
                 * Leaf of the tree: no isCheck and no child list, so room selection has to be
                 * tracked outside this class or through the floor flag.
                 */
                public static class RoomsBean {
                    //字段
                    private int BLDROOMID;
                    /**
                     * An int, so a room number with leading zeros, such as 0101, is held as 101.
                     */
                    private int ROOMNO;
                    /**
                     * Held as a String rather than a boolean, so a can-sale test compares text; a
                     * null value equals no string constant.
                     */
                    private String ISCANSALE;
                    private String DESIGNUSAGE;
                    private String BUILDUNIT;
                    private int FLOORON;
                    private String PART;
                    /**
                     * A double, unlike the int price fields, so the area keeps its fraction while
                     * prices carry no decimal part.
                     */
                    private double BUILDAREA;
                    private String TYPE;
                    /**
                     * Both prices are ints stored independently; nothing here checks that the
                     * total equals unit price times BUILDAREA, and a total above 2147483647 cannot
                     * be held.
                     */
                    private int SELLUNITPRICE;
                    private int SELLTOTALPRICES;

                    public int getSELLTOTALPRICES() {
                        return SELLTOTALPRICES;
                    }

                    public void setSELLTOTALPRICES(int SELLTOTALPRICES) {
                        this.SELLTOTALPRICES = SELLTOTALPRICES;
                    }

                    public int getFLOORON() {
                        return FLOORON;
                    }

                    public void setFLOORON(int FLOORON) {
                        this.FLOORON = FLOORON;
                    }

                    public String getPART() {
                        return PART;
                    }

                    public void setPART(String PART) {
                        this.PART = PART;
                    }

                    public double getBUILDAREA() {
                        return BUILDAREA;
                    }

                    public void setBUILDAREA(double BUILDAREA) {
                        this.BUILDAREA = BUILDAREA;
                    }

                    public String getTYPE() {
                        return TYPE;
                    }

                    public void setTYPE(String TYPE) {
                        this.TYPE = TYPE;
                    }

                    public int getSELLUNITPRICE() {
                        return SELLUNITPRICE;
                    }

                    public void setSELLUNITPRICE(int SELLUNITPRICE) {
                        this.SELLUNITPRICE = SELLUNITPRICE;
                    }

                    public String getBUILDUNIT() {
                        return BUILDUNIT;
                    }

                    public void setBUILDUNIT(String BUILDUNIT) {
                        this.BUILDUNIT = BUILDUNIT;
                    }

                    public String getDESIGNUSAGE() {
                        return DESIGNUSAGE;
                    }

                    public void setDESIGNUSAGE(String DESIGNUSAGE) {
                        this.DESIGNUSAGE = DESIGNUSAGE;
                    }

                    public String getISCANSALE() {
                        return ISCANSALE;
                    }

                    public void setISCANSALE(String ISCANSALE) {
                        this.ISCANSALE = ISCANSALE;
                    }

                    public int getROOMNO() {
                        return ROOMNO;
                    }

                    public void setROOMNO(int ROOMNO) {
                        this.ROOMNO = ROOMNO;
                    }

                    public int getBLDROOMID() {
                        return BLDROOMID;
                    }

                    public void setBLDROOMID(int BLDROOMID) {
                        this.BLDROOMID = BLDROOMID;
                    }
                }
            }
        }
    }
}
