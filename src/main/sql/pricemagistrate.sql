-- Schema and seed of src/main/assets/pricemagistrate.db, the database the app ships with.
-- PriceMagistrateDatabaseHelper copies the asset to storage on first use and never creates
-- tables itself (version 1, empty onCreate), so every table must be here.
-- Rebuild after a change:
--   rm -f src/main/assets/pricemagistrate.db
--   sqlite3 src/main/assets/pricemagistrate.db < src/main/sql/pricemagistrate.sql
-- The stand-in server's seed uses the same division, district and tehsil ids.

PRAGMA user_version = 1;

CREATE TABLE android_metadata (locale TEXT);
INSERT INTO android_metadata VALUES ('en_US');

-- Requests made offline, sent by the dashboards' sync (app.database.UnsentRecordStore).
-- The id comes from a counter in preferences.
CREATE TABLE Unsent_Rec (
    id INTEGER PRIMARY KEY,
    json_rec TEXT,
    url TEXT,
    uuid TEXT
);

CREATE TABLE division (
    id INTEGER PRIMARY KEY,
    name TEXT NOT NULL
);

CREATE TABLE district (
    id INTEGER PRIMARY KEY,
    name TEXT NOT NULL,
    division_id INTEGER NOT NULL REFERENCES division (id)
);

-- Read by app.helpers.PriceDbHelper.loadAll(context, "tehsil") for the tehsil spinners.
-- Ids 0 and -1 are taken by the spinners' placeholders and must not be used.
CREATE TABLE tehsil (
    id INTEGER PRIMARY KEY,
    name TEXT NOT NULL,
    district_id INTEGER NOT NULL REFERENCES district (id)
);

-- Markets offered on the add inspection screen (PriceDbHelper.loadAll(context, "bazars")).
CREATE TABLE bazars (
    id INTEGER PRIMARY KEY,
    name TEXT NOT NULL,
    tehsil_id INTEGER REFERENCES tehsil (id)
);

-- Pack sizes for hoarded quantities; the picked id is sent as bagid.
CREATE TABLE pack (
    id INTEGER PRIMARY KEY,
    name TEXT NOT NULL
);

INSERT INTO division (id, name) VALUES
    (1, 'Lahore'),
    (2, 'Rawalpindi'),
    (3, 'Multan');

INSERT INTO district (id, name, division_id) VALUES
    (1, 'Lahore', 1),
    (2, 'Kasur', 1),
    (3, 'Rawalpindi', 2),
    (4, 'Attock', 2),
    (5, 'Multan', 3),
    (6, 'Khanewal', 3);

INSERT INTO tehsil (id, name, district_id) VALUES
    (1, 'Lahore City', 1),
    (2, 'Lahore Cantt', 1),
    (3, 'Model Town', 1),
    (4, 'Raiwind', 1),
    (5, 'Shalimar', 1),
    (6, 'Kasur', 2),
    (7, 'Chunian', 2),
    (8, 'Pattoki', 2),
    (9, 'Rawalpindi', 3),
    (10, 'Murree', 3),
    (11, 'Gujar Khan', 3),
    (12, 'Attock', 4),
    (13, 'Fateh Jang', 4),
    (14, 'Multan City', 5),
    (15, 'Multan Saddar', 5),
    (16, 'Shujabad', 5),
    (17, 'Khanewal', 6),
    (18, 'Mian Channu', 6);

INSERT INTO bazars (id, name, tehsil_id) VALUES
    (1, 'Akbari Mandi', 1),
    (2, 'Anarkali Bazar', 1),
    (3, 'Sadar Bazar', 2),
    (4, 'Model Town Market', 3),
    (5, 'Raja Bazar', 9),
    (6, 'Commercial Market', 9),
    (7, 'Hussain Agahi Bazar', 14),
    (8, 'Ghanta Ghar Market', 14);

INSERT INTO pack (id, name) VALUES
    (1, 'Bag 100 KG'),
    (2, 'Bag 50 KG'),
    (3, 'Bag 40 KG'),
    (4, 'Bag 20 KG'),
    (5, 'Bag 10 KG'),
    (6, 'Tin 16 KG'),
    (7, 'Carton');
