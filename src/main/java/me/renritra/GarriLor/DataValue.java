/*
 * Column value types that Table declares and Entry reads and writes.
 */
package me.renritra.GarriLor;

public enum DataValue {

   BOOLEAN,
   BYTE,
   DATE,
   DOUBLE,
   FLOAT,
   INTEGER,
   LONG,
   NULL,
   SHORT,
   STRING,
   TIMESTAMP
   
}
